/*
 * Robolectric test that runs four full launch-to-destroy cycles of SpeakFrenchActivity and expects
 * no dialog, then expects the rating question on the fifth launch. It then checks that the
 * question's positive button opens the market page. The launch count survives between the
 * activities because they share the test's application preferences.
 */
package com.app.speakfrench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QualityManagerTest {

	@Test
	public void theFifthLaunchAsksForARatingAndRateOpensTheMarketPage() {
		for (int launch = 1; launch <= 4; launch++) {
			Robolectric.buildActivity(SpeakFrenchActivity.class).setup().pause().stop().destroy();
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
		SpeakFrenchActivity activity = Robolectric.buildActivity(SpeakFrenchActivity.class).setup().get();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(question.isShowing());

		// Setup starts the voice-data check for result, so the queue is cleared first and the next
		// started intent is the one from the click.
		shadowOf(activity).clearNextStartedActivities();
		question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog delivers button clicks through a main-thread message, so the looper must run
		// before the started intent can be read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.app.speakfrench", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}

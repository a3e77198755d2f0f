/*
 * Renders the launched screen to a PNG file instead of asserting anything. It passes the voice
 * check so the engine exists, then draws the decor view into an ARGB bitmap and compresses it
 * losslessly. NATIVE graphics mode makes the drawing produce real pixels, and the qualifiers fix
 * the screen size and density.
 */
package com.app.speakfrench;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The start: runs SpeakFrenchActivity in Robolectric, answers its voice-data check as the platform
 * does, and writes the screen to target/speakfrench.png. Its name keeps it out of a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartSpeakFrench {

	@Test
	public void start() throws Exception {
		SpeakFrenchActivity activity = Robolectric.buildActivity(SpeakFrenchActivity.class).setup().get();
		IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);

		View screen = activity.getWindow().getDecorView();
		// After setup the decor view has its laid-out size, so at xhdpi (2x) the 360x640dp screen
		// gives a 720x1280-pixel bitmap.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream does not create folders, so target must already exist.
		try (FileOutputStream out = new FileOutputStream("target/speakfrench.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}

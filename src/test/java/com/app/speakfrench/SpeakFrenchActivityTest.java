/*
 * Robolectric tests that drive SpeakFrenchActivity through its lifecycle and its buttons. They
 * cover the voice-data check, letter word cycles, French speech and recognition, the flag and
 * market buttons, the ad after repeated use, and engine shutdown. launch() answers the data check
 * so that a TextToSpeech engine exists, and most tests start from it. The press, recognize and
 * speak helpers click views and feed back results as the platform would, and shadow queues and
 * toasts expose what the activity did.
 */
package com.app.speakfrench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeakFrenchActivityTest {

	/**
	 * JUnit makes a new instance for each test, so every test drives its own controller and
	 * activity.
	 */
	private final ActivityController<SpeakFrenchActivity> controller = Robolectric.buildActivity(SpeakFrenchActivity.class);

	/** Launches the screen and answers its voice-data check as the platform does when the data is there. */
	private SpeakFrenchActivity launch() {
		SpeakFrenchActivity activity = controller.setup().get();
		// The first activity started for result is the voice-data check fired during setup.
		IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
		// Only a passing check makes the activity create its engine, as the first test shows.
		shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
		return activity;
	}

	/**
	 * Valid only after a passing check, because getLastTextToSpeechInstance gives null before the
	 * engine is created.
	 */
	private ShadowTextToSpeech engine() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
	}

	/**
	 * Returns the field text after the click, which is where letter buttons put their current
	 * word.
	 */
	private String press(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return ((TextView) activity.findViewById(R.id.input_text)).getText().toString();
	}

	/**
	 * Clicks the trigger, takes the recognition intent it started and answers it with RESULT_OK
	 * and the candidates as EXTRA_RESULTS, so the activity compares them with the field. The
	 * intent is returned so callers can check its extras.
	 */
	private IntentForResult recognize(SpeakFrenchActivity activity, String... candidates) {
		activity.findViewById(R.id.trigger).performClick();
		IntentForResult recognition = shadowOf(activity).getNextStartedActivityForResult();
		Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList(candidates)));
		shadowOf(activity).receiveResult(recognition.intent, Activity.RESULT_OK, result);
		return recognition;
	}

	@Test
	public void launchBindsTheScreenAndAPassingVoiceCheckCreatesTheEngine() {
		SpeakFrenchActivity activity = controller.setup().get();
		assertTrue(activity.findViewById(R.id.input_text) instanceof EditText);

		IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
		// Request code 0 marks the data check, and recognition uses 1001, so the two results are
		// told apart by this code.
		assertEquals(0, check.requestCode);
		// No engine exists until the check result arrives.
		assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());

		shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
		// The activity itself is the engine's init listener.
		assertSame(activity, engine().getOnInitListener());
	}

	@Test
	public void aFailingVoiceCheckAsksToInstallTheData() {
		SpeakFrenchActivity activity = controller.setup().get();
		IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null);

		assertTrue(ShadowToast.showedToast("Missing Data: You Need To Install This Package."));
		assertTrue(ShadowToast.showedToast("Install Package From Android Market. Thank You."));
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(activity).getNextStartedActivity().getAction());
		// A failing check never creates an engine.
		assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
	}

	@Test
	public void letterButtonsStepThroughTheirOwnSlices() {
		SpeakFrenchActivity activity = launch();
		// The initial index puts the first press of b mid-range, at word 220.
		assertEquals("bleu", press(activity, R.id.b));

		// Letters k, x and y have no buttons, and sliceSizes lists each remaining letter's word
		// count in the same order.
		String letters = "abcdefghijlmnopqrstuvwz";
		int[] sliceSizes = {175, 80, 234, 128, 161, 86, 50, 38, 56, 29, 64, 124, 43, 249, 18, 16, 133, 172, 91, 15, 69, 1, 1};
		for (int i = 0; i < letters.length(); i++) {
			char letter = letters.charAt(i);
			// Buttons are found by resource name, so each button's id must be its letter.
			int id = activity.getResources().getIdentifier(String.valueOf(letter), "id", activity.getPackageName());
			String first = press(activity, id);
			String word = first;
			int presses = 1;
			do {
				// NFD splits accents off, so a word such as école starts with plain e and counts
				// toward the e button.
				assertEquals(word, letter, Normalizer.normalize(word, Normalizer.Form.NFD).charAt(0));
				word = press(activity, id);
			} while (!word.equals(first) && ++presses <= sliceSizes[i]);
			assertEquals("slice of " + letter, sliceSizes[i], presses);
		}
		// Each cycle above ended on its button's first word, so these presses check the word that
		// follows it.
		assertEquals("abandonner", press(activity, R.id.a));
		assertEquals("zéro", press(activity, R.id.z));
	}

	@Test
	public void speakSpeaksTheFieldInFrenchAndWarnsWhenItIsEmpty() {
		SpeakFrenchActivity activity = launch();
		EditText field = activity.findViewById(R.id.input_text);
		field.setText("bonjour");
		speak(activity, 1);
		assertEquals("bonjour", engine().getLastSpokenText());
		// Speech goes out with the engine set to Locale.FRANCE.
		assertEquals(Locale.FRANCE, engine().getCurrentLanguage());

		// The letter button writes its word into the field, and speaking reads the field.
		press(activity, R.id.a);
		speak(activity, 1);
		assertEquals("abandonner", engine().getLastSpokenText());

		field.setText("");
		speak(activity, 1);
		// An empty field speaks nothing: the list keeps its two entries and a toast warns instead.
		assertEquals(2, engine().getSpokenTextList().size());
		assertEquals("You Need To Enter Text.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingTheFieldClearsIt() {
		SpeakFrenchActivity activity = launch();
		EditText field = activity.findViewById(R.id.input_text);
		field.setText("merci");
		field.performClick();
		assertEquals("", field.getText().toString());
	}

	@Test
	public void pronunciationIsCheckedInFrenchAgainstTheField() {
		SpeakFrenchActivity activity = launch();
		((EditText) activity.findViewById(R.id.input_text)).setText("bonjour");
		// Only the second candidate equals the field text, yet the praise toast follows, so a
		// match in any position is enough.
		IntentForResult recognition = recognize(activity, "bon jour", "bonjour");
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognition.intent.getAction());
		assertEquals(1001, recognition.requestCode);
		assertEquals("fr_FR", recognition.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
		assertEquals("Say: bonjour", recognition.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
		assertEquals("Wow fantastique!", ShadowToast.getTextOfLatestToast());

		// No candidate equals bonjour, so the retry toast shows.
		recognize(activity, "bateau", "bon");
		assertEquals("No Encore.", ShadowToast.getTextOfLatestToast());

		// With activity checking on, Robolectric rejects intents that no installed activity
		// resolves, so the recognizer cannot start and the activity shows its fallback toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.trigger).performClick();
		assertEquals("Please re-Start The program and download the extra Language Package.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void flagsSwitchTheSpeakButtonBackground() {
		SpeakFrenchActivity activity = launch();
		TextView speakButton = activity.findViewById(R.id.speak_button);
		activity.findViewById(R.id.usa).performClick();
		// getCreatedFromResId gives the drawable resource the background was loaded from.
		assertEquals(R.drawable.listenusa, shadowOf(speakButton.getBackground()).getCreatedFromResId());
		activity.findViewById(R.id.uk).performClick();
		assertEquals(R.drawable.listenuk, shadowOf(speakButton.getBackground()).getCreatedFromResId());
	}

	@Test
	public void marketButtonOpensTheMarketPage() {
		SpeakFrenchActivity activity = launch();
		activity.findViewById(R.id.second).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.app.speakfrench", market.getDataString());

		// Same mechanism as the recognizer case: no app resolves the market link, so the activity
		// toasts instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.second).performClick();
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	private void speak(SpeakFrenchActivity activity, int times) {
		for (int i = 0; i < times; i++) {
			activity.findViewById(R.id.speak_button).performClick();
		}
	}

	/** Checks that a waiting dialog is up, then lets its three seconds pass: the ad shows, closes and takes the dialog with it. */
	private void assertAdShownBehindWaitingDialog(int dialogsBefore) {
		// Exactly one new dialog must have appeared since the caller's count.
		assertEquals(dialogsBefore + 1, ShadowDialog.getShownDialogs().size());
		Dialog waiting = ShadowDialog.getLatestDialog();
		assertTrue(waiting instanceof ProgressDialog);
		assertTrue(waiting.isShowing());
		// The dialog is still up at 2999 ms and gone at 3000 ms, so the delay is exactly three
		// seconds of main-looper time.
		ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
		assertTrue(waiting.isShowing());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertFalse(waiting.isShowing());
	}

	@Test
	public void enoughSpeakingOrRecognizingShowsTheAdBehindAWaitingDialog() {
		SpeakFrenchActivity activity = launch();
		((EditText) activity.findViewById(R.id.input_text)).setText("bonjour");

		speak(activity, 4);
		// Four presses are below the threshold, so no dialog has appeared yet.
		assertEquals(0, ShadowDialog.getShownDialogs().size());
		speak(activity, 1);
		assertAdShownBehindWaitingDialog(0);

		// The counts start again from zero: four more presses ask nothing, three recognitions make seven.
		speak(activity, 4);
		recognize(activity, "bonjour");
		recognize(activity, "bonjour");
		// After the reset, four presses and two recognitions still leave only the first dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		recognize(activity, "bonjour");
		assertAdShownBehindWaitingDialog(1);

		for (int i = 0; i < 4; i++) {
			recognize(activity, "bonjour");
		}
		// Four recognitions after the second ad are not enough, and the fifth brings the third.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		recognize(activity, "bonjour");
		assertAdShownBehindWaitingDialog(2);
	}

	@Test
	public void leavingTheScreenHaltsSpeechAndDestroyShutsTheEngineDown() {
		SpeakFrenchActivity activity = launch();
		((EditText) activity.findViewById(R.id.input_text)).setText("bonjour");
		speak(activity, 1);
		// Nothing is stopped after speaking, so the stop seen after pause comes from leaving the
		// screen.
		assertFalse(engine().isStopped());
		controller.pause();
		assertTrue(engine().isStopped());
		// Pausing keeps the engine alive; only destroy shuts it down.
		assertFalse(engine().isShutdown());
		controller.stop().destroy();
		assertTrue(engine().isShutdown());
	}
}

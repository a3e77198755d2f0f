/*
 * Counts launches in the private "quality" preferences and, on the fifth start() call, shows a
 * dialog whose rate button calls the activity's openMarketPage, while the other button only
 * dismisses it. Every start() call adds one to the stored count, so it should run once per launch.
 */
package com.app.speakfrench;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * This is the app's rating reminder. It counts the app's launches and, on the fifth, asks once
 * whether the user will rate the app on its market page.
 */
public class QualityManager {
	
	private static final int LAUNCHES_BEFORE_ASKING = 5;
	
	private SpeakFrenchActivity activity;
	
	public QualityManager(SpeakFrenchActivity activity) {
		this.activity = activity;
	}
	
	public void start() {
		SharedPreferences preferences = activity.getSharedPreferences("quality", Context.MODE_PRIVATE);
		int launchCount = preferences.getInt("launchCount", 0) + 1;
		preferences.edit().putInt("launchCount", launchCount).apply();
		
		// The test is equality, so only the fifth launch asks; later launches keep raising the
		// count past five.
		if (launchCount == LAUNCHES_BEFORE_ASKING) {
			new AlertDialog.Builder(activity)
				.setMessage(R.string.rate_question)
				.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.openMarketPage();
					}
				})
				.setNegativeButton(R.string.no_thanks, null)
				.show();
		}
	}
}

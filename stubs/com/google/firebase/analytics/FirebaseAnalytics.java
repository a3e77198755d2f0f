// Stand-in for the analytics service (no analytics server here): the app only takes its instance.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {

	public static FirebaseAnalytics getInstance(Context context) {
		// A new object each call, unlike the real shared instance.
		return new FirebaseAnalytics();
	}
}

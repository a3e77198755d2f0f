// Stand-in for the push messaging service (no messaging server here): subscribing logs the topic.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {

	private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

	public static FirebaseMessaging getInstance() {
		return INSTANCE;
	}

	public void subscribeToTopic(String topic) {
		// Only logs here; the real method subscribes remotely and returns a Task.
		Log.i("FirebaseMessaging", "subscribed to topic " + topic);
	}
}

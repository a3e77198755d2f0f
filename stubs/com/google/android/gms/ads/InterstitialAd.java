// Stand-in for the ad network's full-screen ad (no ad network here): loadAd makes the ad ready at once,
// and show() uses it up and reports onAdClosed, as when the user closes an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean isLoading() {
		return false;
	}

	public void loadAd(AdRequest adRequest) {
		// Ready at once here, unlike the real ad, which loads over the network first.
		loaded = true;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (adListener != null) {
			adListener.onAdClosed();
		}
	}
}

// Stand-in for the ad network's listener (no ad network here): InterstitialAd calls it when its ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}

// Stand-in for the ad service's InterstitialAd (com.google.android.gms.ads): a load completes later on
// the main thread and tells the listener set by then; show only logs, and uses up the loaded ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * No listener callbacks here, unlike a real shown ad.
	 */
	public void show() {
		if (!loaded) return;
		loaded = false;
		Log.i("Ads", "interstitial shown");
	}
}

// Stand-in for the ads SDK's full-screen ad (not served here): loadAd loads it, show uses it up
// and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;
	public InterstitialAd(Context context) {}
	public void setAdUnitId(String id) {}
	/**
	 * Loaded at once; the SDK loads asynchronously.
	 */
	public void loadAd(AdRequest request) { loaded = true; }
	public boolean isLoaded() { return loaded; }
	public void show() { loaded = false; }
}

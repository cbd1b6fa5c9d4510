// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): show() only logs
// "shown" under the tag InterstitialAd, in place of a full-screen ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

    private final AdLoader loader = new AdLoader();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        loader.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loader.load();
    }

    public boolean isLoaded() {
        return loader.loaded;
    }

    public void show() {
        loader.loaded = false;
        Log.i("InterstitialAd", "shown");
    }
}

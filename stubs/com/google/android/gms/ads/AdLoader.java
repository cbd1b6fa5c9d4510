// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): every load succeeds
// with no network, and onAdLoaded reaches the listener set by then, on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoader {

    AdListener listener;
    boolean loaded;

    void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }
}

// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an ad's size in dp.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    public AdSize(int width, int height) {
    }
}

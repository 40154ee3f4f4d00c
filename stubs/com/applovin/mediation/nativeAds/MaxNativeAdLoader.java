/*
 * Stand-in for AppLovin MAX's native ad loader (com.applovin.mediation.nativeAds.MaxNativeAdLoader), whose ads come
 * from AppLovin's servers, which can't be had here. Plain stand-in: loadAd answers on the main thread with a loaded
 * native ad, which render puts into the given view as a plain "Ad" title.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            MaxNativeAd nativeAd = new MaxNativeAd(this);
            nativeAd.ad = new MaxAd(adUnitId, nativeAd);
            listener.onNativeAdLoaded(null, nativeAd.ad);
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return view.render();
    }

    void clicked(MaxAd ad) {
        if (!destroyed && listener != null) listener.onNativeAdClicked(ad);
    }

    /** An ad of this stand-in holds nothing to release. */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
    }
}

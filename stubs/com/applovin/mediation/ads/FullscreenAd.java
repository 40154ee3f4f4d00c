/*
 * Part of the AppLovin MAX stand-in (the SDK's ads come from AppLovin's servers, which can't be had here): what its
 * rewarded and interstitial ads share. loadAd answers on the main thread with a loaded ad; showAd on a loaded ad
 * tells the listener at once that it was displayed, then (a rewarded ad) that it was watched to its end, then hidden.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public abstract class FullscreenAd {
    final String adUnitId;
    private MaxAdListener listener;
    private MaxAd loaded;
    private boolean destroyed;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            loaded = new MaxAd(adUnitId, null);
            if (listener != null) listener.onAdLoaded(loaded);
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        MaxAd ad = loaded;
        if (ad == null) return;
        loaded = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(ad);
            watched(listener, ad);
            listener.onAdHidden(ad);
        });
    }

    public void showAd(Activity activity) {
        showAd();
    }

    /** The ad was watched to its end. */
    void watched(MaxAdListener listener, MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
    }
}

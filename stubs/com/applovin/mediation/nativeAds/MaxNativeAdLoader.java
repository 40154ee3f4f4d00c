/*
 * Stand-in for AppLovin MAX's native ad loader (com.applovin.mediation.nativeAds.MaxNativeAdLoader), whose ads come
 * from AppLovin's servers, which can't be had here (the served SDK's own loader fails inside its load under
 * Robolectric). It takes the place of the SDK's class of the same name, whose other classes stay in use. Plain
 * stand-in: loadAd answers on the main thread that there is no ad to show (MaxErrorCode.NO_FILL).
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;
import java.lang.reflect.Proxy;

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
            if (!destroyed && listener != null) listener.onNativeAdLoadFailed(adUnitId, noFill());
        });
    }

    private static MaxError noFill() {
        return (MaxError) Proxy.newProxyInstance(MaxError.class.getClassLoader(), new Class<?>[]{MaxError.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getCode": return MaxErrorCode.NO_FILL;
                case "getMessage": return "No fill";
                case "getMediatedNetworkErrorCode": return 0;
                case "getRequestLatencyMillis": return 0L;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "MaxError(" + MaxErrorCode.NO_FILL + ", No fill)";
                default: return null;
            }
        });
    }

    /** Only a loaded ad is rendered, and none loads here. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return false;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void destroy() {
        destroyed = true;
    }

    public void destroy(MaxAd ad) {
    }
}

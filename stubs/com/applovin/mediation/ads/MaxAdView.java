/*
 * Stand-in for AppLovin MAX's banner and MREC view (com.applovin.mediation.ads.MaxAdView), whose ads come from
 * AppLovin's servers, which can't be had here (the served SDK's own view fails inside its load under Robolectric).
 * It takes the place of the SDK's class of the same name, whose other classes stay in use. Plain stand-in: loadAd
 * answers on the main thread with a loaded ad of the view's unit and format, shown as a plain "Ad" label.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import java.lang.reflect.Proxy;

public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    /** From a layout; the app's layouts give no ad unit. */
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adUnitId = null;
        this.adFormat = MaxAdFormat.BANNER;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (getChildCount() == 0) {
                TextView label = new TextView(getContext());
                label.setText("Ad");
                addView(label);
            }
            if (listener != null) listener.onAdLoaded(ad());
        });
    }

    private MaxAd ad() {
        return (MaxAd) Proxy.newProxyInstance(MaxAd.class.getClassLoader(), new Class<?>[]{MaxAd.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getAdUnitId": return adUnitId;
                case "getFormat": return adFormat;
                case "getNetworkName": return "stand-in";
                case "getRequestLatencyMillis": return 0L;
                case "getRevenue": return 0.0;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "MaxAd(" + adUnitId + ")";
                default: return null;
            }
        });
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void setExtraParameter(String key, String value) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getAdFormat() {
        return adFormat;
    }

    public void destroy() {
        destroyed = true;
    }
}

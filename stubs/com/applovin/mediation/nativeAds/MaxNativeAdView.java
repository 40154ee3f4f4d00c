/*
 * Stand-in for AppLovin MAX's native ad view (com.applovin.mediation.nativeAds.MaxNativeAdView): the binder's layout,
 * whose title the stand-in's loader sets to a plain "Ad" when it renders an ad.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
    }

    boolean render() {
        TextView title = findViewById(binder.titleTextViewId);
        if (title == null) return false;
        title.setText("Ad");
        return true;
    }
}

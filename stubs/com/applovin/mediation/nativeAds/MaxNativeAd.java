/*
 * Stand-in for AppLovin MAX's native ad (com.applovin.mediation.nativeAds.MaxNativeAd), as the stand-in's loader hands
 * it on: a title only (no icon, media or rating); a click goes to the loader's listener.
 */
package com.applovin.mediation.nativeAds;

import android.net.Uri;
import android.view.View;
import com.applovin.mediation.MaxAd;

public class MaxNativeAd {
    private final MaxNativeAdLoader loader;
    MaxAd ad;

    MaxNativeAd(MaxNativeAdLoader loader) {
        this.loader = loader;
    }

    public MaxNativeAdImage getIcon() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public float getMediaContentAspectRatio() {
        return 0f;
    }

    public Double getStarRating() {
        return null;
    }

    public void performClick() {
        loader.clicked(ad);
    }

    /** The type of an ad's icon; the stand-in's ads have none. */
    public static class MaxNativeAdImage {
        public Uri getUri() {
            return null;
        }
    }
}

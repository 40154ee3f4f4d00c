/*
 * AppLovin MAX native ad listener, injectable with no dependencies, that keeps the base listener
 * behavior for load, load-failure and click events and adds a Timber debug log line for each.
 */
package com.syrinia.gamelauncher.ad;

import timber.log.Timber;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class NativeAdListenerDelegate extends com.applovin.mediation.nativeAds.MaxNativeAdListener {
    public static final int $stable = 0;
    
    @javax.inject.Inject()
    public NativeAdListenerDelegate() {
        super();
    }
    
    @java.lang.Override()
    public void onNativeAdLoaded(@org.jetbrains.annotations.Nullable()
    com.applovin.mediation.nativeAds.MaxNativeAdView maxNativeAdView, @org.jetbrains.annotations.Nullable()
    com.applovin.mediation.MaxAd ad) {
        super.onNativeAdLoaded(maxNativeAdView, ad);
        Timber.d("onNativeAdLoaded");
    }
    
    @java.lang.Override()
    public void onNativeAdLoadFailed(@org.jetbrains.annotations.Nullable()
    java.lang.String adUnitId, @org.jetbrains.annotations.Nullable()
    com.applovin.mediation.MaxError error) {
        // Only the event name is logged; the ad unit id and error go to the base class but are not
        // written to the log.
        super.onNativeAdLoadFailed(adUnitId, error);
        Timber.d("onNativeAdLoadFailed");
    }
    
    @java.lang.Override()
    public void onNativeAdClicked(@org.jetbrains.annotations.Nullable()
    com.applovin.mediation.MaxAd ad) {
        super.onNativeAdClicked(ad);
        Timber.d("onNativeAdClicked");
    }
}

/*
 * Stand-in for AppLovin MAX's SDK entry (com.applovin.sdk.AppLovinSdk), whose SDK and ad servers can't be had here.
 * Plain stand-in: one instance for the app; initializeSdk marks it initialized and calls back at once.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private boolean initialized;
    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        initialized = true;
        listener.onSdkInitialized();
    }

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }
}

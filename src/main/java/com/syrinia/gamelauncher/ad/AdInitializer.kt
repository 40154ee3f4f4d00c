package com.syrinia.gamelauncher.ad

import android.app.Application
import android.net.Uri
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.syrinia.core.extension.isOnMainProcess
import com.syrinia.core.initializer.AppInitializer
import javax.inject.Inject

class AdInitializer @Inject constructor(
    private val consentManager: GoogleMobileAdsConsentManager
) : AppInitializer {

    override fun init(application: Application) {
        if (!application.isOnMainProcess()) return
        val settings = AppLovinSdkSettings(application)
        // The SDK's own terms and privacy flow is shown only when the consent manager cannot yet
        // request ads.
        settings.termsAndPrivacyPolicyFlowSettings.setEnabled(!consentManager.canRequestAds)
        settings.termsAndPrivacyPolicyFlowSettings.setPrivacyPolicyUri(
            Uri.parse("https://app-maker.example/privacy.html")
        )
        
        val sdk = AppLovinSdk.getInstance(settings, application)
        // An SDK initialized earlier returns here without emitting the ready signal again.
        if (sdk.isInitialized) return
        sdk.mediationProvider = "max"
        sdk.initializeSdk {
            AdSDKReadySignal.signal()
        }
    }

}

/*
 * Stand-in for AppLovin MAX's SDK settings (com.applovin.sdk.AppLovinSdkSettings). The SDK's own terms and privacy
 * policy flow is not rebuilt: its settings are taken and nothing is shown.
 */
package com.applovin.sdk;

import android.content.Context;
import android.net.Uri;

public class AppLovinSdkSettings {
    private final TermsAndPrivacyPolicyFlowSettings termsAndPrivacyPolicyFlowSettings = new TermsAndPrivacyPolicyFlowSettings();

    public AppLovinSdkSettings(Context context) {
    }

    public TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
        return termsAndPrivacyPolicyFlowSettings;
    }

    public static class TermsAndPrivacyPolicyFlowSettings {
        public void setEnabled(boolean enabled) {
        }

        public void setPrivacyPolicyUri(Uri uri) {
        }
    }
}

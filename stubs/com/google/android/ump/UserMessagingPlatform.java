/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump), part of the ad service that can't be had
 * here. Plain stand-in: consent is answered as not required, so no consent form is ever shown, and ads may be
 * requested. Where privacy options are required (ConsentInformation), their form is a plain dialog, and closing it
 * calls the dismissed listener; otherwise each form call completes at once with no error.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (INFORMATION.getPrivacyOptionsRequirementStatus()
                != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(null);
            return;
        }
        new AlertDialog.Builder(activity).setTitle("Privacy options")
                .setMessage("Ad consent: this device has no ad service to set it with.")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null)).show();
    }
}

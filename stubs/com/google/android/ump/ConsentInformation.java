/*
 * Stand-in for UMP's ConsentInformation (see UserMessagingPlatform): consent not required; privacy options not required
 * unless a test's own call says they are.
 */
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private PrivacyOptionsRequirementStatus privacyOptions = PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    ConsentInformation() {
    }

    /** The user's region asks for a privacy options entry (a test's own call; nothing in the app makes it). */
    public void setPrivacyOptionsRequirementStatus(PrivacyOptionsRequirementStatus status) {
        privacyOptions = status;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return true;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptions;
    }
}

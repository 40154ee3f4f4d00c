package com.syrinia.gamelauncher.ad

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manager to get the user consent.
 */
@Singleton
class GoogleMobileAdsConsentManager @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Built from the application context, so this singleton does not hold on to an Activity.
     */
    private val consentInformation: ConsentInformation =
            UserMessagingPlatform.getConsentInformation(context)

    /**
     * A callback for when consent has been gathered.
     */
    interface OnConsentGatheringCompleteListener {
        /**
         * @param error Error indicating why consent failed to be gathered, or null if successful.
         */
        fun consentGatheringComplete(error: FormError?)
    }

    /**
     * Helper variable for determining if the app can request ads.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Helper variable for determining if a privacy options entry point is required.
     */
    val isPrivacyOptionsRequired: Boolean
        get() {
            // Only REQUIRED gives true. NOT_REQUIRED and UNKNOWN give false, and UNKNOWN is what
            // it reports before any consent info update has finished.
            return consentInformation.privacyOptionsRequirementStatus ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }

    /**
     * Helper method to call the UMP SDK methods to request consent information and load/show a
     * consent form if necessary.
     */
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        // Default parameters, with no debug geography or test device settings.
        val params = ConsentRequestParameters.Builder().build()

        // The listener gets exactly one call on either path: null after a successful flow, or the
        // FormError from the update or from the form.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                // Only shows a form when the consent status requires one. Otherwise the callback
                // runs at once with a null error.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                    // Consent has been gathered.
                    onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError)
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener { requestConsentError ->
                onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError)
            })
    }

    /**
     * Helper method to call the UMP SDK method to show the privacy options form.
     */
    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        // The dismissed listener receives a FormError, or null when the form closed normally.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }
}

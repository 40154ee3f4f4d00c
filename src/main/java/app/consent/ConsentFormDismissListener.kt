/*
 * Adapts the UMP consent form's dismiss callback to the consent manager's completion listener,
 * passing the optional form error through unchanged.
 */
package app.consent

import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormDismissListener(
    val listener: GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener,
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        listener.consentGatheringComplete(formError)
    }
}

/* Stand-in for UMP's ConsentForm (see UserMessagingPlatform). */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

/*
 * Checks the app's install referrer and, when its URL carries a webGameId, opens the booster
 * screen for that game in the fragment container.
 */
package app.intent

import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.utils.InstallReferrerExt

import timber.log.Timber

class InstallReferrerCheck(private val activity: MainActivity) {
    suspend fun check() {
        if (activity.hasCheckInstallReferrer) return
        val referrerDetails = InstallReferrerExt.getReferrerDetails(activity) ?: return
        // The preference is set only after details are obtained, so a null result returns early
        // and leaves it unset.
        PreferenceHelper.set(activity.prefs, "app.checked_install_referrer", true)
        val referrerUrl = referrerDetails.installReferrer
        Timber.d("referrerUrl: $referrerUrl")
        activity.parseReferrerUrl(referrerUrl)["webGameId"]?.let {
            BoosterFragment.launch(
                activity.supportFragmentManager,
                R.id.fragment_container,
                it,
                true,
            )
        }
    }
}

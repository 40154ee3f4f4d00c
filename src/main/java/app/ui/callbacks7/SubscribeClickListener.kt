/*
 * Click listener for an AdFreeActivity that opens SubscriptionFragment in fragment_container for a
 * logged-in user and starts LoginActivity otherwise.
 */
package app.ui.callbacks7

import android.view.View
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.subscription.SubscriptionFragment

class SubscribeClickListener(private val activity: AdFreeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.apply {
            // Login state is checked on each click.
            if (userSession.isUserLoggedIn()) {
                SubscriptionFragment.launch(supportFragmentManager, R.id.fragment_container)
            } else {
                startActivity(LoginActivity.getStartIntent(activity))
            }
        }
    }
}

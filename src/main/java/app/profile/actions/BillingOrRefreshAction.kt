/*
 * Picks one of two view-model actions by mode: 0 reads billingDealer, and any other value starts a
 * manual post refresh.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewModel

internal class BillingOrRefreshAction(private val mode: Int, private val viewModel: UserProfileViewModel) :
    () -> Any? {
    override fun invoke(): Any? = when(mode) {
        0-> viewModel.billingDealer
        else -> {
            viewModel.refreshPosts(isManual = true)
        }
    }

}

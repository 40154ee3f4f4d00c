/*
 * Draws AppLauncherRoute with the stored navigator, view model and the providers for billing and
 * shortcut installation when invoked.
 */
package app.launcher.callbacks

import androidx.compose.runtime.Composable
import com.syrinia.billing.BillingDealer
import com.syrinia.gamelauncher.ui.launcher.compose.AppLauncherRoute
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherNavigator
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import com.syrinia.gamelauncher.utils.ShortcutInstaller

class LauncherRouteRetainedContent(
    private val navigator: LauncherNavigator,
    private val billingDealer: () -> BillingDealer,
    private val shortcutInstaller: () -> ShortcutInstaller,
    private val viewModel: LauncherViewModel,
    private val changedFlags: Int,
    private val extraFlags: Int,
) {

    @Composable
    operator fun invoke() {
        // The billing and installer providers are handed on without being called, so any creation
        // happens inside AppLauncherRoute. viewModel goes by position as the fourth argument.
        AppLauncherRoute(
            navigator = navigator,
            billingDealer = billingDealer,
            shortcutInstaller = shortcutInstaller,
            viewModel,
        )
    }
}

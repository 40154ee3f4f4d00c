/*
 * Hosts the launcher screen as Compose content inside a Hilt-injected fragment. onCreateView wraps
 * AppLauncherRoute in the app theme and gives it three things: a navigator bound to this fragment,
 * and two lambdas that return the injected billing and shortcut helpers. The route therefore never
 * receives the lateinit fields themselves, only suppliers that read them on demand.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.compose.content
import com.syrinia.billing.BillingDealer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.launch as launchFragment
import com.syrinia.gamelauncher.utils.ShortcutInstaller
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LauncherFragment : Hilt_LauncherFragment() {
    @Inject
    lateinit var billingDealer: BillingDealer
    @Inject
    lateinit var shortcutInstaller: ShortcutInstaller

    companion object {
        /**
         * Static entry point, so callers can place a new launcher into any container id without
         * building the fragment themselves.
         */
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.launchFragment(LauncherFragment(), containerId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            OXOTheme {
                // The lambdas read billingDealer and shortcutInstaller only when the route invokes
                // them, not while the content tree is being built.
                AppLauncherRoute(LauncherFragmentNavigator(this@LauncherFragment), { billingDealer }, { shortcutInstaller })
            }
        }
    }
}

/*
 * Hosts the settings screen as Compose UI inside a fragment and turns the screen's navigation
 * requests into fragment transactions or activity launches. onCreateView builds a ComposeView that
 * renders SettingsScreen with the navigator object and the view model, and hands the host
 * activity's back dispatcher to the screen through a composition local. Each navigator action does
 * one of three things: it pops the back stack, slides a new fragment into R.id.fragment_container
 * through the parent fragment manager, or starts an activity. Some actions also log an analytics
 * event.
 */
package com.syrinia.gamelauncher.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.LocalBackPressedDispatcher
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.about.AboutFragment
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingsFragment
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingFragment
import com.syrinia.gamelauncher.ui.subscription.SubscriptionFragment
import com.syrinia.gamelauncher.ui.web.WebActivity
import com.syrinia.core.compose.theme.OXOTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    companion object {
        /**
         * Callers pick the container here, while the navigator's actions below always push into
         * R.id.fragment_container.
         */
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(SettingsFragment(), containerId)
        }
    }

    @Inject
    lateinit var userSession: UserSession
    private val viewModel: SettingsViewModel by viewModels()


    /**
     * Child screens go through parentFragmentManager, so they stack in the same container as this
     * fragment, and navigateUp pops back to it. These methods call requireContext or
     * parentFragmentManager, so they must only run while the fragment is attached.
     */
    private val navigator = object : SettingsScreenNavigator {
        override fun navigateUp() = parentFragmentManager.popBackStack()
        override fun openAbout() {
            parentFragmentManager.slideIn(AboutFragment(), R.id.fragment_container)
        }

        override fun openAdFree() {
            startActivity(Intent(requireContext(), AdFreeActivity::class.java))
            Analytics.logClickShowAdFree()
        }

        override fun openContactUs() {
            Analytics.logClickDiscord()
            WebActivity.openWeb(requireContext(), "https://community.example/invite")
        }

        override fun openEULA() {
            // The page address comes from a string resource rather than being written in code.
            WebActivity.openWeb(requireContext(), getString(R.string.string_privacy_policy_link))
        }

        override fun openGeneralSettings() {
            GeneralSettingsFragment.launch(parentFragmentManager, R.id.fragment_container)
        }

        override fun openNotificationSettings() {
            NotificationSettingFragment.launch(parentFragmentManager, R.id.fragment_container)
        }

        override fun openSubscriptionEntry() {
            SubscriptionFragment.launch(parentFragmentManager, R.id.fragment_container)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment itself stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The screen's back handling then goes through the host activity's dispatcher.
                CompositionLocalProvider(
                    LocalBackPressedDispatcher provides requireActivity().onBackPressedDispatcher
                ) {
                    OXOTheme { SettingsScreen(navigator, viewModel) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from a child settings screen, so one visit
        // can log several views. Because simpleName is nullable, toString turns a missing name
        // into the text "null".
        Analytics.logScreenView(SettingsFragment::class.simpleName.toString())
    }
}

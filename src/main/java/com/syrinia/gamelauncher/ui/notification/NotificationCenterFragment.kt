/*
 * Hosts the notification center as a Compose screen inside a fragment. onCreateView returns a
 * ComposeView that draws NotificationCenterRoute in OXOTheme. It hands the route a navigator that
 * wraps this fragment, and that navigator reads the injected userSession. The companion launch
 * shows a new instance in a given container.
 */
package com.syrinia.gamelauncher.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.user.UserSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationCenterFragment : Hilt_NotificationCenterFragment() {
    @Inject
    lateinit var userSession: UserSession

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, instead of
            // when the ComposeView detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                   NotificationCenterRoute(navigator = NotificationCenterNavigatorImpl(this@NotificationCenterFragment))
                }
            }
        }
    }

    companion object {
        /**
         * Builds a new fragment on each call and passes containerId to slideIn unchanged.
         */
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(NotificationCenterFragment(), containerId)
        }
    }
}

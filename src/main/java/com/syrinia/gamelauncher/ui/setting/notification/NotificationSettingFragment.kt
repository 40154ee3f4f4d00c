/*
 * Hosts the notification settings screen in a fragment whose view is a ComposeView that renders
 * the route inside the app theme. The companion launch passes a new instance and the container id
 * to slideIn. The route receives a navigator that wraps this fragment, so going up pops the parent
 * back stack.
 */
package com.syrinia.gamelauncher.ui.setting.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment() {

    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(NotificationSettingFragment(), containerId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it ends with
        // the fragment's view and not with the window.
        return ComposeView(requireContext()).apply {
            // In Compose world
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                OXOTheme {
                    NotificationSettingRoute(NotificationSettingFragmentNavigator(this@NotificationSettingFragment))
                }
            }
        }
    }

}

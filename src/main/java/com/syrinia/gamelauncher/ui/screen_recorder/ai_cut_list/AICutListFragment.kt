/*
 * Hosts the AI cut list screen as Compose content inside a fragment. The route gets a navigator
 * that wraps this fragment, so screen actions become fragment transactions or activity launches.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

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
class AICutListFragment : Hilt_AICutListFragment() {

    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(AICutListFragment(), containerId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    // The navigator holds only this fragment reference, so building it here keeps
                    // no separate state.
                    AICutListRoute(AICutListFragmentNavigator(this@AICutListFragment))
                }
            }
        }
    }
}

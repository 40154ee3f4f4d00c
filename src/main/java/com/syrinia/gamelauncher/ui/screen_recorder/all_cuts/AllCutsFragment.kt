/*
 * Hosts the all cuts screen as Compose content inside a fragment, wrapped in OXOTheme. The route
 * gets a navigator tied to this fragment, and its back requests pop the parent fragment manager.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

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
class AllCutsFragment : Hilt_AllCutsFragment() {

    companion object {
        /**
         * Adds a new instance to the given container through the slideIn extension. No arguments
         * are passed, so the screen needs no bundle.
         */
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(AllCutsFragment(), containerId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    AllCutsRoute(AllCutsFragmentNavigator(this@AllCutsFragment))
                }
            }
        }
    }
}

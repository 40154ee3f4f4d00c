/*
 * Shows the OXO Play screen as Compose content inside a Hilt-injected fragment. OXOPlayRoute gets
 * a navigator bound to this fragment, so navigation from the UI runs through the fragment's parent
 * manager.
 */
package com.syrinia.gamelauncher.ui.oxo_play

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
class OXOPlayFragment : Hilt_OXOPlayFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the UI is torn
            // down when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { OXOTheme {
                OXOPlayRoute(OXOPlayFragmentNavigator(this@OXOPlayFragment))
            } }
        }
    }

    companion object {

        /**
         * Each call builds a fresh fragment and passes it to slideIn for the given container.
         */
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(OXOPlayFragment(), containerId)
        }
    }
}

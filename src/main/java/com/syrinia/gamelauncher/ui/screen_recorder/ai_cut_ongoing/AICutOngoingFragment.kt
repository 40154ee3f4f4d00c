/*
 * Fragment that hosts the Compose AICutOngoingRoute inside OXOTheme and turns the route's
 * navigator callbacks into parent fragment manager transactions. Navigating up pops the back
 * stack. Checking a result opens HighlightEditFragment in R.id.fragment_container for the item's
 * cut id. The companion launch adds a new instance with slideIn.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AICutOngoingFragment : Hilt_AICutOngoingFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it lives as
        // long as the fragment's view rather than the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            OXOTheme {
                AICutOngoingRoute(object : AICutOngoingNavigator {
                    override fun onNavigateUp() {
                        parentFragmentManager.popBackStack()
                    }

                    override fun onCheckHighlightResult(item: AICutOngoingModel) {
                        // cutId is nullable, and the !! throws NullPointerException if an item
                        // without a cut id reaches this callback.
                        HighlightEditFragment.launch(
                            parentFragmentManager,
                            R.id.fragment_container,
                            item.cutId!!,
                        )
                    }
                })
            }
        }
    }

    companion object {
        fun launch(
            fm: FragmentManager,
            containerId: Int,
        ) {
            fm.slideIn(AICutOngoingFragment(), containerId)
        }
    }
}

/*
 * Hosts the cover picker screen in a fragment. A Compose view draws CoverPickerRoute inside the
 * app theme, and when the route asks to navigate up, the fragment pops the parent fragment
 * manager's back stack.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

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
class CoverPickerFragment : Hilt_CoverPickerFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes of the composition when the view tree's lifecycle is destroyed, so the
            // composition follows the fragment's view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    CoverPickerRoute(
                        navigator = object : CoverPickerNavigator {
                            override fun onNavigateUp() {
                                // Navigating up from the picker returns to the entry below it on
                                // the parent manager's back stack.
                                this@CoverPickerFragment.parentFragmentManager.popBackStack()
                            }
                        }
                    )
                }
            }
        }

    companion object {
        /**
         * Each call creates a new fragment and places it in the given container.
         */
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(CoverPickerFragment(), containerId)
        }
    }
}

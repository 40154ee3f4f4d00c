/*
 * Shows the screen recorder page as a Compose UI inside a fragment and builds a
 * ScreenRecorderFragmentNavigator around the fragment itself, so the UI's navigation requests
 * reach fragment transactions and the host activity. onAttach must run first, because it stores
 * the activity as the MainViewCallback that the navigator uses to switch tabs.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScreenRecorderFragment : Hilt_ScreenRecorderFragment() {

    lateinit var viewCallback: MainViewCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host activity implements MainViewCallback;
        // until this line runs, reading the lateinit field throws.
        viewCallback = context as MainViewCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also { composeView ->
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The composition, and with it the remembered navigator, is dropped when the view tree
        // lifecycle is destroyed, following the strategy set just above.
        composeView.setContent {
            OXOTheme {
                // The navigator gets the fragment itself so it can use its context, parent
                // fragment manager and viewCallback.
                ScreenRecorderRoute(navigator = remember { ScreenRecorderFragmentNavigator(this@ScreenRecorderFragment) })
            }
        }
    }

    companion object {
        /**
         * Each call creates a fresh fragment instance and passes it to slideIn together with the
         * caller's container id.
         */
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(
                fragment = ScreenRecorderFragment(),
                containerId = containerId,
            )
        }
    }
}

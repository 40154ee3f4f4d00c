/*
 * Hosts the reel publish selector as a Compose screen inside a Hilt-injected fragment. onAttach
 * captures the host as a MainViewCallback, which ReelPublishSelectorNavigatorImpl reads when going
 * back to the root. onCreateView builds a ComposeView that renders the screen within OXOTheme, and
 * launch adds a fresh instance to a container through slideIn.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.runtime.currentComposer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReelPublishSelectorFragment : Hilt_ReelPublishSelectorFragment() {
    var mainViewCallback: MainViewCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement MainViewCallback, so readers must use safe
        // calls.
        mainViewCallback = context as? MainViewCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    ReelPublishSelectorComposable(this@ReelPublishSelectorFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            val frag = ReelPublishSelectorFragment()
            fm.slideIn(frag, containerId)
        }
    }
}

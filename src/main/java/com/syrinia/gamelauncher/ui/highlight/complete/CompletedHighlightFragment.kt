/*
 * Hosts the completed-highlights Compose screen in a Fragment and wires its navigation through a
 * navigator that wraps this fragment. The host activity must implement MainViewCallback, which
 * onAttach captures for the navigator's tab switch, and launch slides a new instance into the
 * given container.
 */
package com.syrinia.gamelauncher.ui.highlight.complete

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
class CompletedHighlightFragment : Hilt_CompletedHighlightFragment() {

    lateinit var viewCallback: MainViewCallback
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casts the host; an activity that does not implement MainViewCallback fails here with a
        // ClassCastException.
        viewCallback = context as MainViewCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
        // than disposing it on window detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OXOTheme {
                CompletedHighlightRoute(
                    navigator = CompletedHighlightFragmentNavigator(this@CompletedHighlightFragment),
                )
            }
        }
    }

    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(CompletedHighlightFragment(), containerId)
        }
    }

}

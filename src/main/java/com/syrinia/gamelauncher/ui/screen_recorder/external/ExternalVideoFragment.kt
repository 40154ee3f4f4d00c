/*
 * Hosts the external video screen as a Compose view inside a fragment, and offers a companion
 * entry point that builds the fragment with its three arguments and hands it to slideIn with the
 * container id. The composition gets a navigator bound to this fragment, so navigation requests
 * from the composable act on this fragment.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.api.serialize.HighlightGameType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalVideoFragment : Hilt_ExternalVideoFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is torn down when the
            // view is destroyed even while the fragment instance stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    // remember keeps one navigator instance across recompositions instead of
                    // building a new one each time.
                    ExternalVideoRoute(
                        navigator = remember { ExternalVideoNavigatorImpl(this@ExternalVideoFragment) }
                    )
                }
            }
        }
    }

    companion object {
        fun launch(fm: FragmentManager, containerId: Int, submitGameId: String, localGameId: String, type: HighlightGameType) {
            fm.slideIn(ExternalVideoFragment().apply {
                // These plain string keys must match exactly wherever the arguments are read;
                // bundleOf throws at runtime if a value's type is not one a Bundle can hold.
                arguments = bundleOf(
                    "submit_game_id" to submitGameId,
                    "local_game_id" to localGameId,
                    "highlight_game_type" to type
                )
            }, containerId)
        }
    }
}

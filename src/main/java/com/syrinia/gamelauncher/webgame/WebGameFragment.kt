/*
 * Hosts a web game screen as a Compose view inside a fragment and routes its navigation requests
 * through WebGameFragmentNavigator bound to this fragment. The companion's launch packs gameId,
 * url and orientation into the arguments before handing the fragment to the manager. System UI is
 * hidden while the fragment is started and restored when it stops.
 */
package com.syrinia.gamelauncher.webgame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.launch as launchFragment
import com.syrinia.core_repo.api.serialize.OrientationType
import com.syrinia.gamelauncher.utils.extension.hideSystemUi
import com.syrinia.gamelauncher.utils.extension.showSystemUi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebGameFragment : Hilt_WebGameFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition only when the view's lifecycle is destroyed, so detaching
            // and reattaching the view keeps its state.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    WebGameRoute(navigator = WebGameFragmentNavigator(this@WebGameFragment))
                }
            }
        }
    }

    companion object {
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            gameId: String,
            url: String,
            orientation: OrientationType = OrientationType.VERTICAL
        ) {
            val fragment = WebGameFragment().apply {
                // These keys must match whatever reads the arguments; the orientation enum is
                // stored as a Serializable.
                arguments = bundleOf("gameId" to gameId, "url" to url, "orientation" to orientation)
            }
            fm.launchFragment(fragment, containerId)
        }
    }

    /**
     * hideSystemUi here pairs with showSystemUi in onStop, so the activity gets its bars back
     * whenever the game leaves the foreground.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().hideSystemUi()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().showSystemUi()
    }
}

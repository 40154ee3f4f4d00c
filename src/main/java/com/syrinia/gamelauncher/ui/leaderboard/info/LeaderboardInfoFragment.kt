/*
 * Fragment that hosts the leaderboard info screen in Compose. `launch` places a new instance into
 * the given container through the `FragmentManager` extension. `onCreateView` returns a
 * `ComposeView` that renders `LeaderboardInfoRoute` inside `OXOTheme`. The route gets a navigator
 * bound to this fragment, so navigating up pops the parent fragment manager's back stack.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.launch

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeaderboardInfoFragment : Hilt_LeaderboardInfoFragment() {

    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.launch(LeaderboardInfoFragment(), containerId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme { LeaderboardInfoRoute(LeaderboardInfoNavigatorImpl(this@LeaderboardInfoFragment)) }
            }
        }
    }
}

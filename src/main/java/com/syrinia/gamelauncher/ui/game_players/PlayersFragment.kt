/*
 * Hosts the players screen, written in Compose, inside a fragment. onAttach picks up the host's
 * MainViewCallback. onCreateView builds a ComposeView that renders PlayersScreen in OXOTheme, with
 * a navigator bound to this fragment. The companion launch creates the fragment with its game ID
 * and slides it into the given container.
 */
package com.syrinia.gamelauncher.ui.game_players

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.compose.ui.LocalBackPressedDispatcher
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayersFragment : Hilt_PlayersFragment() {

  /**
   * Set in onAttach, and null when the attaching context does not implement MainViewCallback.
   */
  var viewCallback: MainViewCallback? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    viewCallback = context as? MainViewCallback
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return ComposeView(requireContext()).apply {
      // Keeps the composition until the view tree's lifecycle is destroyed, so it is torn down
      // with the fragment's view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Gives composables that read LocalBackPressedDispatcher the activity's back-press
        // dispatcher.
        CompositionLocalProvider(
          LocalBackPressedDispatcher provides requireActivity().onBackPressedDispatcher
        ) {
          // remember keeps one navigator for the life of this composition rather than building a
          // new one on each recomposition.
          val navigator = remember { PlayersNavigatorImpl(this@PlayersFragment) }
          OXOTheme { PlayersScreen(navigator = navigator) }
        }
      }
    }
  }

  companion object {
    fun launch(fm: FragmentManager, containerId: Int, gameId: String) {
      PlayersFragment().apply {
        // The game ID is the only argument and is stored under "GAME_ID", so any reader must use
        // that exact key.
        arguments = bundleOf("GAME_ID" to gameId)
      }.also {
        fm.slideIn(it, containerId)
      }
    }
  }
}

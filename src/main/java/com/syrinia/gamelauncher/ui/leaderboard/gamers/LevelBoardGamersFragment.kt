/*
 * Hosts the leaderboard gamers list as a Compose screen inside a fragment. The companion launch
 * packs the game id, profile, friends flag, completion count and completion date into the
 * arguments and hands the fragment to slideIn. onCreateView then themes the route and gives it a
 * navigator bound to this fragment.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.user.UserProfile
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LevelBoardGamersFragment : Hilt_LevelBoardGamersFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = ComposeView(requireContext()).apply {
    // Releases the composition when the fragment's view lifecycle is destroyed, not merely when
    // the view detaches.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      OXOTheme {
        LevelBoardGamersRoute(GamersNavigatorImpl(this@LevelBoardGamersFragment))
      }
    }
  }

  companion object {
    fun launch(
      fm: FragmentManager,
      containerId: Int,
      gameId: String,
      userProfile: UserProfile,
      showFriends: Boolean,
      totalCompleteUsers: Long,
      userCompleteDate: String?,
    ) {
      val fragment = LevelBoardGamersFragment().also {
        // bundleOf throws for a value type it cannot store, and readers must use these exact key
        // strings.
        it.arguments = bundleOf(
          "KEY_GAME_ID" to gameId,
          "KEY_USER_PROFILE" to userProfile,
          "KEY_SHOW_FRIENDS" to showFriends,
          "KEY_TOTAL_COMPLETE_GAMERS" to totalCompleteUsers,
          "KEY_USER_COMPLETE_DATE" to userCompleteDate,
        )
      }
      fm.slideIn(fragment, containerId)
    }
  }
}

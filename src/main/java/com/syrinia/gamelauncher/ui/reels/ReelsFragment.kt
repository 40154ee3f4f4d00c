/*
 * Hosts the reels screen as a Compose view inside a Hilt-injected fragment, and offers static
 * entry points that build that fragment. Each entry point creates a fresh fragment, packs its
 * starting state into the arguments bundle under string keys, and hands it to a FragmentManager
 * extension along with a container id. One launcher starts from a single reel id, with an optional
 * comment id and a web-reel flag. The others start from an in-memory reel list and a position,
 * plus optional user, filter, game and sort context.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.popupIn
import com.syrinia.core.extension.replaceOrAdd
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.video.ExoplayerProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReelsFragment : Hilt_ReelsFragment() {

    /**
     * Filled in by Hilt field injection, so it cannot be read before injection has run when the
     * fragment attaches.
     */
    @Inject
    lateinit var exoplayerProvider: ExoplayerProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so the composition is
        // torn down when the view is destroyed, even if the fragment stays on the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            OXOTheme {
                // Calls the returned composable lambda directly, passing the current composer and
                // a zero change mask, with the fragment instance as its input.
                ReelsScreenComposable(this@ReelsFragment).invoke(currentComposer, 0)
            }
        }
    }

    companion object {

        fun launch(
            fm: FragmentManager,
            containerId: Int,
            reelId: String, commentId: String? = null,
            fromWebReel: Boolean = false
        ) {
            val fragment = ReelsFragment().apply {
                arguments = bundleOf(
                    "KEY_INITIAL_REEL_ID" to reelId,
                    "KEY_INITIAL_COMMENT_ID" to commentId,
                    "KEY_WEB_REEL" to fromWebReel
                )
            }
            fm.popupIn(fragment, containerId)
        }

        /**
         * Single-reel shortcut that shows just that reel at position 0, with no user, filter, game
         * or sort context.
         */
        fun launch(fm: FragmentManager, containerId: Int, reel: SimpleReelModel) =
            launch(fm, containerId, 0, listOf(reel))

        fun launch(
            fm: FragmentManager,
            containerId: Int,
            position: Int, reels: List<SimpleReelModel>,
            userId: String? = null,
            filter: String? = null,
            gameId: String? = null,
            sortType: ReelSortType? = null
        ) {
            val fragment = ReelsFragment().apply {
                arguments = bundleOf(
                    "initial_position" to position,
                    "default_reels" to reels.toList(),
                    "KEY_INITIAL_USER_ID" to userId,
                    "KEY_REEL_FILTER" to filter,
                    "KEY_REEL_SORT_TYPE" to sortType,
                    "KEY_REEL_GAME_ID" to gameId
                )
            }
            fm.slideIn(fragment, containerId)
        }

        fun replace(
            fm: FragmentManager,
            containerId: Int,
            position: Int, reels: List<SimpleReelModel>,
            gameId: String?, sortType: ReelSortType
        ) {
            // Uses the same key names as the list-based launcher but never sets the user id or the
            // filter, and the sort type here is not nullable.
            val fragment = ReelsFragment().apply {
                arguments = bundleOf(
                    "KEY_REEL_GAME_ID" to gameId,
                    "initial_position" to position,
                    "default_reels" to reels.toList(),
                    "KEY_REEL_SORT_TYPE" to sortType
                )
            }
            fm.replaceOrAdd(fragment, containerId)
        }
    }
}

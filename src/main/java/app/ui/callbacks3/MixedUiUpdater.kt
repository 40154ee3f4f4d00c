/*
 * Applies one of six UI updates, chosen by index. Each works on a single captured value and the
 * argument. Branches 0 and 1 return a copied state, branch 5 returns a new Modifier, and the rest
 * write to Compose state or call a view model and return Unit. Every cast is unchecked, so the
 * argument type must match what the branch expects.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.lambdas5.SwitchMapperLambda
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardViewModel
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableMap

// One UI update per [index], working on the captured value.
internal class MixedUiUpdater(private val captured: Any?, private val index: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (index) {
        0 -> {
            val url = captured as String
            val state = p as PostCommentBottomSheetViewState
            // Any earlier link preview is replaced; the new LinkInfo is built from the url alone.
            state.copy(linkPreviewViewState = LinkPreviewViewState(LinkInfo(url = url), true))
        }

        1 -> {
            val it = captured as Map<String, ImmutableList<Board>>
            val state = p as LeaderboardUiState
            val companion = LeaderboardViewModel.Companion
            // The map is copied into an immutable map, so later changes to the captured map do not
            // reach the UI state.
            state.copy(boardMap = it.toImmutableMap())

        }

        2 -> {
            val onDismiss = captured as MutableState<PlanType>
            val plan = p as PlanType
            onDismiss.value = plan
            Unit
        }

        3 -> {
            val viewModel = captured as GameResumeDetailViewModel
            val reelModel = p as SimpleReelModel
            // Only the reel's id is passed on to hideContent; the rest of the model is ignored.
            viewModel.hideContent(reelModel.reelId)
            Unit
        }

        4 -> {
            val onDraggingChanged = captured as MutableIntState
            val coordinates = p as LayoutCoordinates
            // LayoutCoordinates.size is in pixels, so the stored value is the laid-out height in
            // pixels, for example 240 for a 240-pixel-tall node.
            onDraggingChanged.intValue = coordinates.size.height
            Unit
        }

        else -> {
            val onSwipeRight = captured as () -> Unit
            val modifier = p as Modifier
            // The caller must use the returned Modifier, since drawWithCache leaves the original
            // unchanged. The cast turns SwitchMapperLambda into the receiver-lambda type that
            // drawWithCache expects.
            modifier.drawWithCache(SwitchMapperLambda(onSwipeRight, 4) as CacheDrawScope.() -> DrawResult)
        }
    }
}

/*
 * Maps a single input to a result, chosen by kind. Kind 0 returns the input Int, and kind 1
 * returns the first part of a Pair. Kinds 2, 4, 10 and 11 return a copy of a UI state with loading
 * or updating flags changed. Several kinds only check the type and return Unit. Any kind above 13
 * configures a navigation argument.
 */
package app.ui.lambdas4

import androidx.navigation.NavArgumentBuilder
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsUIState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import com.ramcosta.composedestinations.generated.navtype.editorConfigCropRatioEnumNavType

class StateCopyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as Int)
        1 -> (p1 as Pair<*, *>).component1()
        2 -> (p1 as ChannelViewState).copy(isUpdating = false)
        3 -> {
            // Kinds 3, 5 to 9, 12 and 13 only check the type of the input, throwing on a mismatch,
            // and then discard it.
            p1 as LinkInfo
            Unit
        }
        4 -> (p1 as NewsUIState).copy(isLoading = true)
        5 -> {
            p1 as String
            Unit
        }
        6 -> {
            p1 as UserItemUiModel
            Unit
        }
        7 -> {
            p1 as String
            Unit
        }
        8 -> {
            p1 as String
            Unit
        }
        9 -> {
            p1 as String
            Unit
        }
        // Marks the rank as updating and clears any earlier error in the same copy.
        10 -> (p1 as LeaderboardUiState).copy(isRankUpdating = true, hasError = false)
        11 -> {
            val s = p1 as ZendeNexState
            // Only the nested subscription sheet state changes; every other field of the
            // ZendeNexState copy keeps its value.
            s.copy(subscriptionSheetViewState = s.subscriptionSheetViewState.copy(isPurchaseButtonLoading = false))
        }
        12 -> {
            p1 as SimpleReelModel
            Unit
        }
        13 -> {
            p1 as GamePost
            Unit
        }
        else -> {
            // Sets the argument's type to the crop-ratio enum nav type with ORIGINAL as the
            // default, mutating the builder in place.
            val b = p1 as NavArgumentBuilder
            b.type = editorConfigCropRatioEnumNavType
            b.defaultValue = EditorConfig.CropRatio.ORIGINAL
            Unit
        }
    }
}

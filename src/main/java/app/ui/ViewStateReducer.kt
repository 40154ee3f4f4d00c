/*
 * Applies one of fifteen transformations chosen by kind: taking a pair's first element, clearing
 * or setting flags on view-state copies, building a full-line grid span, or only checking the
 * argument's type and returning Unit.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.syrinia.gamelauncher.webgame.WebGameViewState

// One of several single-argument lambdas, picked by [kind].
class ViewStateReducer(
    val kind: Int,
) : (Any) -> Any? {
    override fun invoke(value: Any): Any? = when (kind) {
        0 -> (value as Pair<*, *>).first
        // copy leaves the original state untouched and returns one with isChannelNotExist false.
        1 -> (value as ChannelViewState).copy(isChannelNotExist = false)
        2 -> {
            // Kinds 2, 3, 4, 5, 7, 9, 11, 12 and 13 only cast, so a value of the wrong type throws
            // ClassCastException; otherwise they return Unit.
            value as GameInfo
            Unit
        }
        3 -> {
            value as String
            Unit
        }
        4 -> {
            value as String
            Unit
        }
        5 -> {
            value as String
            Unit
        }
        // Item span that fills the whole line.
        6 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        7 -> {
            value as GameInfo
            Unit
        }
        8 -> (value as ZendeNexState).copy(isProgressing = false)
        9 -> {
            value as AICutOngoingModel
            Unit
        }
        10 -> (value as UserProfileViewState).copy(isRefreshing = false)
        11 -> {
            value as String
            Unit
        }
        12 -> {
            value as YTVideo
            Unit
        }
        // Any kind above 13 falls through to the WebGameViewState branch after this one.
        13 -> {
            value as GameResumeUiModel
            Unit
        }
        else -> (value as WebGameViewState).copy(isLoadingLeaderboard = true)
    }
}

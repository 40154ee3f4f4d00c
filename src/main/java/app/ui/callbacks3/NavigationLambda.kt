/*
 * Each call casts captured and data to the types its kind needs. It either returns a new value
 * built from data or performs a side effect and returns Unit, and a mismatched type throws. Kinds
 * 1 to 3 all take a GameInfo but use different navigators and analytics events.
 */
package app.ui.callbacks3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import app.callbacks5.PopupAnchorForwarder
import com.syrinia.core.bus.Analytics
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailNavigator
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardNavigator
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayNavigator
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.user.ActivityState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosState
import kotlinx.collections.immutable.PersistentList

/**
 * 按 kind 分发的单参数闭包：复制各视图状态、记录日志并导航到游戏、
 * 表单无效时降低透明度，或为 Modifier 追加 onPlaced 回调。
 */
class NavigationLambda(
    val captured: Any,
    kind: Int,
) : Function1<Any?, Any?> {
    val kind = kind

    override fun invoke(data: Any?): Any? = when (kind) {
        0 -> {
            // The stored PagingState must be a LoadState, or the cast in the copy throws.
            val loadState = captured as Paginator.PagingState
            (data as PostCommentBottomSheetViewState).copy(loadState = loadState as Paginator.PagingState.LoadState)
        }
        1 -> {
            val navigator = captured as PostDetailNavigator
            val info = data as GameInfo
            Analytics.logClickGameProfile(info.gameId)
            // This navigator takes the id, name and platform separately, while kind 2 passes the
            // whole GameInfo.
            navigator.openGameProfile(info.gameId, info.name, info.platform)
            Unit
        }
        2 -> {
            val navigator = captured as LeaderboardNavigator
            val info = data as GameInfo
            Analytics.logClickGameProfile(info.gameId)
            navigator.openGameProfile(info)
            Unit
        }
        3 -> {
            val navigator = captured as OXOPlayNavigator
            val info = data as GameInfo
            // Logs an open-game event rather than a profile click, then opens the web game.
            Analytics.logClickOpenGame(info.gameId)
            navigator.openWebGame(info)
            Unit
        }
        4 -> {
            val enabledFields = captured as ProfileEditorState
            val scope = data as GraphicsLayerScope
            // Alpha is lowered only when a field is invalid; when all fields are valid, alpha
            // keeps the value the scope already had, so the layer is not dimmed.
            if (!enabledFields.isAllFieldsValid()) {
                scope.alpha = 0.4f
            }
            Unit
        }
        5 -> {
            val title = captured as String
            (data as PublishViewState).copy(title = title)
        }
        6 -> {
            val onBoundsMeasured = captured as (LayoutCoordinates) -> Unit
            val modifier = data as Modifier
            // Returns a new Modifier chained after data instead of Unit, so the caller must use
            // the result.
            modifier.onPlaced(PopupAnchorForwarder(0, onBoundsMeasured))
        }
        7 -> {
            val content = captured as ActivityState
            (data as UserProfileViewState).copy(activityState = content)
        }
        else -> {
            // The list's element type is not checked here; the list goes into the copy as is.
            val categories = captured as PersistentList<*>
            (data as YTOriginalVideosState).copy(gameCategories = categories)
        }
    }
}

/*
 * Turns one captured value plus a call argument into either a new UI state or a side effect,
 * choosing the behaviour by an integer kind fixed at construction. Kinds 0, 2 and 5 act as state
 * reducers: each takes a view state and returns a copy with one field replaced by the captured
 * value. Kinds 1, 3, 4 and every other kind run an action (analytics, navigation, opening a web
 * page, setting a flag) and return Unit. Each branch casts with as, so a capture or argument of
 * the wrong type throws ClassCastException.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.web.WebActivity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableMap

class DispatchLambda(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val linkInfo = captured as LinkInfo
                val state = p1 as PostCommentBottomSheetViewState
                // Any earlier preview is replaced by a fresh one built only from the captured link
                // info.
                return state.copy(
                    linkPreviewViewState = LinkPreviewViewState(
                        linkInfo = linkInfo
                    )
                )
            }
            1 -> {
                val c = captured as LauncherItem.CategoryItem
                val viewAll = p1 as String
                Analytics.logViewGameCategory(c.gameCategory.category)
                return kotlin.Unit
            }
            2 -> {
                val listData = captured as Map<Any?, Any?>
                val state = p1 as LeaderboardUiState
                // The map is converted to an immutable map and then cast to the map type boardMap
                // declares; its keys and values are not checked.
                return state.copy(
                    boardMap = listData.toImmutableMap().uncheckedCast()
                )
            }
            3 -> {
                val nav = captured as ExternalVideoNavigator
                val model = p1 as ExternalVideoUIModel
                // The argument decides which video opens; its filename and URI go to the captured
                // navigator.
                nav.openVideoPlayer(model.filename, model.videoUri)
                return kotlin.Unit
            }
            4 -> {
                val context = captured as Context
                val postId = p1 as String
                WebActivity.openWeb(context, postId)
                return kotlin.Unit
            }
            5 -> {
                val mediaList = captured as ImmutableList<*>
                val state = p1 as UserProfileViewState

                // Only gameResumeList changes; every other content field keeps its value.
                val contentState = state.profileContentViewState
                return state.copy(
                    profileContentViewState = contentState.copy(
                        gameResumeList = mediaList.uncheckedCast()
                    ),
                )
            }
            else -> {
                val isPainterLoaded = captured as MutableState<Boolean>
                val painterState = p1 as AsyncImagePainter.State
                // Only Success sets true; Empty, Loading and Error reset the flag to false on each
                // call.
                isPainterLoaded.value = painterState is AsyncImagePainter.State.Success
                return kotlin.Unit
            }
        }
    }
}

// Gives a captured value the generic type that the receiving parameter expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.uncheckedCast(): T = this as T

/*
 * Picks one of five single-argument actions by kind and casts captured and prev to that kind's
 * types. Each copy replaces only the named field, and a wrong type throws.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.player.CustomGSYVideoPlayer
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import com.google.accompanist.systemuicontroller.SystemUiController

/** 按 kind 分发的单参数闭包：复制视图状态、登记网格列表状态、切换状态栏可见性或返回播放器视图。 */
class ViewStateUpdater(
    val captured: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(prev: Any?): Any? = when (kind) {
        0 -> {
            val userState = captured as UserState
            (prev as PostCommentBottomSheetViewState).copy(userState = userState)
        }
        1 -> {
            val mainState = captured as SnapshotStateMap<Int, LazyStaggeredGridState>
            val state = prev as LazyStaggeredGridState
            // Stores the grid state under key 0 of the captured map, replacing any earlier entry
            // for that key.
            mainState[0] = state
            Unit
        }
        2 -> {
            val controller = captured as SystemUiController
            val isFullscreen = prev as Boolean
            // The value is inverted: fullscreen true hides the status bar, and false shows it.
            controller.isStatusBarVisible = !isFullscreen
            Unit
        }
        3 -> {
            val contentPlayer = captured as CustomGSYVideoPlayer
            // The Context is only type-checked; the same captured player is returned on every
            // call.
            prev as Context
            contentPlayer
        }
        else -> {
            // The copy marks the profile as subscribed, whatever its previous isSubscribed value.
            val userProfile = captured as UserProfile
            (prev as UserProfileBottomSheetViewState).copy(
                userProfile = userProfile.copy(isSubscribed = true),
            )
        }
    }
}

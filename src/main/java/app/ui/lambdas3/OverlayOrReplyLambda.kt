/*
 * A two-way lambda keyed by id. Id 0 refreshes an overlay permission state from the current system
 * setting. Any other id returns a comment view state that is marked as replying to a user.
 * Arguments are cast separately in each branch.
 */
package app.ui.lambdas3

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.ui.AccessStatus
import com.syrinia.core.compose.ui.OverlayPermissionState
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState

class OverlayOrReplyLambda(
    val id: Int,
    val ref: Any,
    val extra: Any
) : (Any) -> Any {

    override fun invoke(param: Any): Any = when (id) {
        0 -> {
            val overlayState = ref as MutableState<OverlayPermissionState>
            val context = extra as Context
            val lifecycleOwner = param as LifecycleOwner

            // Settings.canDrawOverlays reports whether this app may draw over other apps, and the
            // result is mapped to Granted or Denied.
            val access = if (Settings.canDrawOverlays(context)) {
                AccessStatus.Granted
            } else {
                AccessStatus.Denied
            }

            overlayState.value = OverlayPermissionState(context, access)
            Unit
        }

        else -> {
            val postId = ref as String
            val userProfile = extra as UserProfile
            val previous = param as ReelCommentsViewState

            // copy keeps every other field of the previous state and replaces only replyUser,
            // which is built from the post id and the profile's display name.
            previous.copy(
                replyUser = ReplyUser(postId, userProfile.displayName)
            )
        }
    }
}

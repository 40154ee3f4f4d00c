/*
 * Holds every argument of the post detail toolbar composable so it can be called later as a
 * two-argument function with a Composer and an Int. On that call the two stored changed-flag
 * values go through updateChangedFlags, the first with its lowest bit set, and the last flags
 * value is passed unchanged.
 */
package ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailToolbar

class PostDetailContent(val profile: UserProfile, val userId: String, val enabled: Boolean, val modifier: Modifier, val onBackClick: () -> Unit, val onFollowClick: () -> Unit, val onTagClick: (Any?) -> Unit, val onReportClick: () -> Unit, val onShareClick: () -> Unit, val onEditClick: (Any?) -> Unit, val onAvatarClick: (Any?) -> Unit, val onLikeClick: (Any?) -> Unit, val onPhotoClick: (Any?) -> Unit, val changedFlags: Int, val changedFlagsOther: Int, val flags: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? { p1 as Composer; p2 as Int
        return PostDetailToolbar(profile, userId, enabled, modifier, onBackClick, onFollowClick, onTagClick, onReportClick, onShareClick, onEditClick, onAvatarClick, onLikeClick, onPhotoClick, p1, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlagsOther), flags) }
}

/*
 * Calls the ProfileStats composable again with a stored modifier, three padding values, an
 * optional profile, the isMe and isFollowing flags, two click handlers and an optional nested
 * content lambda of the same (Composer, Int) shape as this class. The composer comes from the
 * caller and the int argument is ignored.
 */
package app.profile.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.ProfileStats

class ProfileStatsContent(
    private val modifier: Modifier?,
    private val startPadding: Float,
    private val topPadding: Float,
    private val endPadding: Float,
    private val profile: UserProfile?,
    private val isMe: Boolean,
    private val isFollowing: Boolean,
    private val onFollowInfoClick: (Int) -> Unit,
    private val onLikeCountClick: () -> Unit,
    private val content: Function2<Composer?, Int, Unit>?,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // changedFlags gets 0x1 and goes through updateChangedFlags, while changedFlags2 is passed
        // exactly as stored.
        ProfileStats(
            modifier,
            startPadding,
            topPadding,
            endPadding,
            profile,
            isMe,
            isFollowing,
            onFollowInfoClick,
            onLikeCountClick,
            content,
            p1,
            updateChangedFlags(changedFlags or 0x1),
            changedFlags2
        )
    }
}

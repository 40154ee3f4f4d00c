/*
 * Calls ProfileAppBar again on a captured CollapsingToolbarScope with a stored view state, the
 * toolbar's height bounds, a progress supplier and the bar's click callbacks, taking only the
 * composer from the caller. The int argument is never read, so every call uses exactly the values
 * captured at construction. Each of the three stored flag words goes through updateChangedFlags
 * before the call.
 */
package app.profile.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.user.ProfileAppBar
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import me.onebone.toolbar.CollapsingToolbarScope

/**
 * Besides the view state and height bounds, this class holds seventeen click and expand callbacks.
 * toolbarProgress is stored as a function rather than as a Float value.
 */
class ProfileAppBarContent(
    private val toolbarScope: CollapsingToolbarScope,
    private val state: UserProfileViewState,
    private val toolbarMinHeight: Float,
    private val toolbarMaxHeight: Float,
    private val toolbarProgress: () -> Float,
    private val onNavigateUp: () -> Unit,
    private val onSettingClick: () -> Unit,
    private val onReportClick: () -> Unit,
    private val onBlockClick: () -> Unit,
    private val onFollowClick: () -> Unit,
    private val onFriendClick: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onEditClickBio: () -> Unit,
    private val onAvatarClick: (Int) -> Unit,
    private val onFollowInfoClick: (Int) -> Unit,
    private val onLikeCountClick: () -> Unit,
    private val onAvatarLongClick: () -> Unit,
    private val onSubscriptionEntryClick: () -> Unit,
    private val onBioExpandClick: () -> Unit,
    private val onBioExpanded: () -> Unit,
    private val onChatClick: () -> Unit,
    private val onShareClick: (Int) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Only the first flag word has 0x1 or-ed in, so 0x10 becomes 0x11 before
        // updateChangedFlags. changedFlags2 and changedFlags3 go through updateChangedFlags
        // without that bit.
        toolbarScope.ProfileAppBar(
            state,
            toolbarMinHeight,
            toolbarMaxHeight,
            toolbarProgress,
            onNavigateUp,
            onSettingClick,
            onReportClick,
            onBlockClick,
            onFollowClick,
            onFriendClick,
            onEditClick,
            onEditClickBio,
            onAvatarClick,
            onFollowInfoClick,
            onLikeCountClick,
            onAvatarLongClick,
            onSubscriptionEntryClick,
            onBioExpandClick,
            onBioExpanded,
            onChatClick,
            onShareClick,
            p1,
            updateChangedFlags(changedFlags or 0x1),
            updateChangedFlags(changedFlags2),
            updateChangedFlags(changedFlags3),
        )
    }
}

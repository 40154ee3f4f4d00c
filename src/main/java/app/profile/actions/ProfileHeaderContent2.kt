package app.profile.actions

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.user.ProfileHeader

/**
 * Holds the header arguments so ProfileHeader can be drawn later with a plain call. The values are
 * fixed at construction, including alpha. A changed scroll alpha or user state needs a new
 * instance.
 */
class ProfileHeaderContent2(
    private val alpha: Float,
    private val isSelf: Boolean,
    private val isFriend: Boolean,
    private val userState: UserState,
    private val onNavigateUp: () -> Unit,
    private val onSettingClick: () -> Unit,
    private val onReportClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onBlockClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Forwards every argument to ProfileHeader unchanged.
        ProfileHeader(
            alpha = this@ProfileHeaderContent2.alpha,
            isSelf = this@ProfileHeaderContent2.isSelf,
            isFriend = this@ProfileHeaderContent2.isFriend,
            userState = this@ProfileHeaderContent2.userState,
            onNavigateUp = this@ProfileHeaderContent2.onNavigateUp,
            onSettingClick = this@ProfileHeaderContent2.onSettingClick,
            onReportClick = this@ProfileHeaderContent2.onReportClick,
            onShareClick = this@ProfileHeaderContent2.onShareClick,
            onBlockClick = this@ProfileHeaderContent2.onBlockClick,
        )
    }
}

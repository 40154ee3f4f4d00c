/*
 * Holds the arguments for the profile stats UI. When invoked from a composable, it forwards them
 * unchanged to ProfileStats, so the stats content can be built as an object first and rendered
 * later.
 */
package app.profile.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.ProfileStats

class ProfileStatsContent2(
    private val modifier: Modifier,
    private val followerCount: Long,
    private val followingCount: Long,
    private val likeCount: Long,
    private val isOnline: Boolean,
    private val playTime: Long,
    private val showBadge: Boolean,
    private val onFollowInfoClick: (Any) -> Unit,
    private val onLikeCountClick: () -> Unit,
) {
    /**
     * The this@ProfileStatsContent2 qualifiers make each argument read the stored property.
     * Nothing is converted on the way; for example, playTime stays a Long.
     */
    @Composable
    operator fun invoke() {
        ProfileStats(
            modifier = this@ProfileStatsContent2.modifier,
            followerCount = this@ProfileStatsContent2.followerCount,
            followingCount = this@ProfileStatsContent2.followingCount,
            likeCount = this@ProfileStatsContent2.likeCount,
            isOnline = this@ProfileStatsContent2.isOnline,
            playTime = this@ProfileStatsContent2.playTime,
            showBadge = this@ProfileStatsContent2.showBadge,
            onFollowInfoClick = this@ProfileStatsContent2.onFollowInfoClick,
            onLikeCountClick = this@ProfileStatsContent2.onLikeCountClick,
        )
    }
}

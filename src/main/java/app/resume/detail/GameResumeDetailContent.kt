/*
 * Packs the detail screen's state, modifier, enabled flag, content slot and every click callback
 * into one object that forwards them unchanged to GameResumeDetailScreen when it is invoked as a
 * composable. The object holds no logic or state of its own, and each value reaches the screen
 * under the same parameter name, so callers can build it once and use it wherever a composable
 * lambda is expected.
 */
package app.resume.detail

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailScreen
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.syrinia.gamelauncher.ui.user.resume.detail.ReelUiData

/**
 * Each property maps one-to-one onto a GameResumeDetailScreen parameter of the same name; adding a
 * parameter there needs a matching constructor property here and a matching entry in invoke.
 */
internal class GameResumeDetailContent(
    private val state: GameResumeDetailViewState,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onBackClick: () -> Unit,
    private val content: @Composable BoxWithConstraintsScope.() -> Unit,
    private val onFollowClick: (UserProfile) -> Unit,
    private val onShareClick: (UserProfile) -> Unit,
    private val onCloseClick: () -> Unit,
    private val onChatClick: (UserProfile) -> Unit,
    private val onDeleteFriendClick: () -> Unit,
    private val onUserInfoClick: (UserProfile) -> Unit,
    private val onLikeClick: (ReelUiData) -> Unit,
    private val onCommentClick: (ReelUiData) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onHideClick: (ReelUiData) -> Unit,
    private val onMoreClick: (ReelUiData) -> Unit,
    private val onReelClick: (ReelUiData) -> Unit,
    private val onReportReel: (ReelUiData) -> Unit,
    private val onPlayClick: (GameResumeUiModel) -> Unit,
    private val onRefreshClick: () -> Unit,
    private val onDismissClick: () -> Unit,
) : @Composable () -> Unit {
    /**
     * The state is captured at construction, so showing a new state means building a new instance;
     * invoking an old one renders the old state.
     */
    @Composable
    override fun invoke() {
        GameResumeDetailScreen(
            state = state,
            modifier = modifier,
            enabled = enabled,
            onBackClick = onBackClick,
            content = content,
            onFollowClick = onFollowClick,
            onShareClick = onShareClick,
            onCloseClick = onCloseClick,
            onChatClick = onChatClick,
            onDeleteFriendClick = onDeleteFriendClick,
            onUserInfoClick = onUserInfoClick,
            onLikeClick = onLikeClick,
            onCommentClick = onCommentClick,
            onRetryClick = onRetryClick,
            onHideClick = onHideClick,
            onMoreClick = onMoreClick,
            onReelClick = onReelClick,
            onReportReel = onReportReel,
            onPlayClick = onPlayClick,
            onRefreshClick = onRefreshClick,
            onDismissClick = onDismissClick,
        )
    }
}

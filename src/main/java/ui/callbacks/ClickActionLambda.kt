/*
 * Wraps nine zero-argument click actions in one class, picked by caseId, with two untyped slots,
 * target and payload, whose real types depend on the branch. On invoke the when casts both slots,
 * then either calls target as a function with a value taken from payload, or uses the two as
 * objects to act on. A caseId paired with the wrong slot types throws ClassCastException only when
 * the click fires, not at construction. Any caseId outside 0 to 7 falls to the last branch.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import com.applovin.mediation.ads.MaxRewardedAd
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.RewardAdReloader
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// No-argument click callbacks, selected by caseId
internal class ClickActionLambda(
    private val caseId: Int,
    private val target: Any?,
    private val payload: Any?,
) : () -> Unit {
    /**
     * Every branch returns Unit, so nothing comes back from the callbacks.
     */
    override fun invoke() {
        when (caseId) {
            // Only the comment's userId reaches the callback, so target must accept a String.
            0 -> {
                // Comment author click
                (target as (String) -> Unit)((payload as Comment).userId)
            }
            1 -> {
                // User item click
                (target as (UserItemUiModel) -> Unit)(payload as UserItemUiModel)
            }
            2 -> {
                // Open post publishing for the game
                (target as (String) -> Unit)((payload as GameProfileUiState).gameId)
            }
            3 -> {
                // Open game with boost
                (target as (GameInfo) -> Unit)(payload as GameInfo)
            }
            // The callback gets the notification id first and then its resume wrapped in
            // GameResumeUiModel.
            4 -> {
                // Achievement violation notification click
                val notification = payload as NotificationListItem.Notification.AchievementViolationNotification
                (target as (String, GameResumeUiModel) -> Unit)(
                    notification.id,
                    GameResumeUiModel(notification.gameResume),
                )
            }
            5 -> {
                // Reel click
                (target as (SimpleReelModel) -> Unit)(payload as SimpleReelModel)
            }
            6 -> {
                // Rewarded ad coroutine
                val scope = target as CoroutineScope
                // The generic cast can't check MaxRewardedAd? at runtime, so a state holding
                // another type fails only where its value is used.
                @Suppress("UNCHECKED_CAST")
                val state = payload as MutableState<MaxRewardedAd?>
                // launch returns at once, so the click doesn't wait for the reload; the reload's
                // lifetime is tied to the captured scope.
                scope.launch {
                    RewardAdReloader(state).run()
                }
            }
            7 -> {
                // Image permission check
                val permissionsState = target as MultiplePermissionsState
                val onGranted = payload as () -> Unit
                // When every permission is already granted, onGranted runs now; otherwise only the
                // request is launched and this click never calls onGranted.
                if (permissionsState.allPermissionsGranted) {
                    onGranted()
                } else {
                    permissionsState.launchMultiplePermissionRequest()
                }
            }
            else -> {
                // Background detect + settings navigation
                val viewModel = target as UserProfileViewModel
                val navigator = payload as ProfileScreenNavigator
                // The background prompt is dismissed before navigating, so the view model updates
                // even though the screen is about to change.
                viewModel.onDismissBackgroundDetect()
                navigator.openGeneralSettings()
            }
        }
    }
}

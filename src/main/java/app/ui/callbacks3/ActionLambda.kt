/*
 * Routes a one-argument call to one of five behaviours chosen by caseIndex. The fields first and
 * second hold what each behaviour captured, and p1 supplies the value for that call. Cases 0 and 3
 * do not act directly: they wrap their inputs in a new action object and hand it to a captured
 * gate function. Case 1 places a layout child at a stored offset. Case 2 logs an analytics click
 * and then forwards the game id and name. The fallback either runs an action or asks the user to
 * enable notifications.
 */
package app.ui.callbacks3

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import app.compose.effects.MultiValueFunction0
import app.ui.aicutlist.CheckHighlightResultAction
import com.syrinia.core.R
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListNavigator
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewState
import com.syrinia.gamelauncher.utils.extension.showConfirmDialog
import math.MathExt

// Shared callback; caseIndex selects which of the captured actions runs.
public class ActionLambda(
    public val caseIndex: Int,
    public val first: Any?,
    public val second: Any?,
) : Function1<Any?, Unit> {
    public override operator fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val checkLoginBeforeAction = first as (Any?) -> Unit
                val onLinkSubmit = second as (String) -> Unit
                val link = p1 as String
                // The link is not submitted here. Instead, an ActionInvoker is built from
                // onLinkSubmit and the link and handed to the gate function.
                checkLoginBeforeAction(
                    ActionInvoker(0, onLinkSubmit, link)
                )
            }
            1 -> {
                val placeable = first as Placeable
                val offset = second as MutableState<Offset>
                val scope = p1 as Placeable.PlacementScope
                with (scope) {
                    // placeRelative needs the PlacementScope receiver, which is why the with block
                    // is there. It reads offset.value at placement time, so the latest stored
                    // offset is used. It also mirrors x in right-to-left layouts.
                    placeable.placeRelative(
                        x = MathExt.roundToInt(offset.value.x),
                        y = MathExt.roundToInt(offset.value.y)
                    )
                }
            }
            2 -> {
                val hotGameType = first as HotGameType
                val onGameClick = second as (Any?, Any?) -> Unit
                val launcherItem = p1 as LauncherItem.HotGameItem
                // Each of the three hot game types logs to its own analytics event, using the game
                // id and installed flag, before onGameClick runs.
                when (hotGameType) {
                    HotGameType.PLAYING -> Analytics.logClickHotGameOfPlaying(launcherItem.game.gameId, launcherItem.isInstalled)
                    HotGameType.WEEKLY -> Analytics.logClickHotGameOfThisWeek(launcherItem.game.gameId, launcherItem.isInstalled)
                    HotGameType.OVERALL -> Analytics.logClickHotGameOfHistory(launcherItem.game.gameId, launcherItem.isInstalled)
                }
                onGameClick(
                    launcherItem.game.gameId,
                    launcherItem.game.name
                )
            }
            3 -> {
                val checkLoginBeforeAction = first as (Any?) -> Unit
                val navigator = second as AICutListNavigator
                val selectedIndices = p1 as Long
                checkLoginBeforeAction(
                    CheckHighlightResultAction(
                        navigator = navigator,
                        selectedIndices = selectedIndices
                    )
                )
            }
            else -> {
                val activity = first as Activity?
                val state = second as State<NotificationSettingViewState>
                val action = p1 as () -> Unit
                // If app notifications are already enabled, the action runs at once. Otherwise the
                // action is not run. If an Activity is available, a confirm dialog with the
                // notification permission hint is shown instead.
                if (state.value.appNotificationEnabled) {
                    action()
                } else {
                    if (activity != null) {
                        activity.showConfirmDialog(
                            R.string.open_notification_permission_hint,
                            MultiValueFunction0(activity, 3)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Bundles one of several click actions into a single no-argument callback. The constructor stores
 * an integer selector and two untyped slots, and invoke casts those slots to the types that
 * selector expects before calling anything. The meaning of target and argument is fixed per kind,
 * so a caller building one by hand must match it.
 */
package app.reels.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

/**
 * Click handler whose action depends on [kind].
 */
class ActionHandler(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Function0<Unit> {

    /**
     * Builds kind 1, with onSelect stored as target and the state as argument, the reverse of the
     * parameter order.
     */
    constructor(selectedVideoItem: MutableState<*>, onSelect: (Any?) -> Unit) : this(1, onSelect, selectedVideoItem)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // Hide the reel, then close the dropdown menu
                (target as () -> Unit).invoke()
                (argument as MutableState<Boolean>).value = false
            }
            1 -> {
                // The state is read at click time, so the selection current at the click is
                // passed, and a null selection does nothing.
                val selected = (argument as State<*>).value as ExternalVideoUIModel?
                if (selected != null) {
                    (target as (Any?) -> Unit).invoke(selected)
                }
            }
            2 -> {
                // The toggle is wrapped in a lambda, so it runs only if and when the target calls
                // it.
                val model = argument as NotificationSettingViewModel
                (target as (Any?) -> Unit).invoke({ model.togglePlayingNotification() })
            }
            3 -> (target as (Any?) -> Unit).invoke(argument as PlanInfo)
            else -> {
                // Here target is the view state and argument the callback, reversed from the other
                // kinds; a null userId ignores the click.
                val userId = (target as UserProfileViewState).userId
                if (userId != null) {
                    (argument as (Any?) -> Unit).invoke(userId)
                }
            }
        }
    }
}

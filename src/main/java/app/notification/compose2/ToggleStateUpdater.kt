/*
 * Returns an updated copy of either a notification settings state or a user profile sheet state,
 * chosen by kind, with one boolean field derived from enabled.
 */
package app.notification.compose2

import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState

public class ToggleStateUpdater(
    private val enabled: Boolean,
    private val kind: Int,
) : Function1<Any, Any> {
    public override fun invoke(current: Any): Any = when (kind) {
            // Kind 0 stores enabled as given in the second field; any other kind takes the branch
            // below.
            0 -> {
                val state = current as NotificationSettingViewState
                state.copy(state.component1(),enabled,state.component3(),state.component4(),state.component5())
            }
            else -> {
                // Only the sixth field changes; the others keep their current values.
                val state = current as UserProfileBottomSheetViewState
                // This branch stores the negation, so enabled true writes false; an input of
                // another runtime type throws ClassCastException.
                state.copy(state.component1(),state.component2(),state.component3(),state.component4(),state.component5(),!enabled,state.component7(),state.component8(),state.component9(),state.component10())
            }
        }
}

package app.notification.compose2

import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewState

/**
 * State reducer that writes the captured flag into the second field of the view state.
 */
public class SetPlayingNotificationEnabled(
    private val enabled: Boolean,
) : Function1<NotificationSettingViewState, NotificationSettingViewState> {
    // Only the second field changes; the others keep their current values.
    public override fun invoke(state: NotificationSettingViewState): NotificationSettingViewState = state.copy(state.component1(),enabled,state.component3(),state.component4(),state.component5())
}

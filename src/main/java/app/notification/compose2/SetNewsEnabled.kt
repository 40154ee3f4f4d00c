package app.notification.compose2

import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewState

/**
 * State reducer that writes the captured flag into the first field of the view state.
 */
public class SetNewsEnabled(
    private val enabled: Boolean,
) : Function1<NotificationSettingViewState, NotificationSettingViewState> {
    // Only the first field changes; the others keep their current values.
    public override fun invoke(state: NotificationSettingViewState): NotificationSettingViewState = state.copy(enabled,state.component2(),state.component3(),state.component4(),state.component5())
}

package app.notification.compose2

import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewState

/**
 * State reducer that writes the captured flag into the second field of the view state.
 */
public class SetPlayingNotificationEnabled(
    private val enabled: Boolean,
) : Function1<NotificationSettingViewState, NotificationSettingViewState> {
    // Only the second field changes; the others keep their current values.
    public override fun invoke(`$this$reduce`: NotificationSettingViewState): NotificationSettingViewState = `$this$reduce`.copy(`$this$reduce`.component1(),enabled,`$this$reduce`.component3(),`$this$reduce`.component4(),`$this$reduce`.component5())
}

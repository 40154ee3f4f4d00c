package app.notification.compose2

import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewState

/**
 * State reducer that writes the captured flag into the first field of the view state.
 */
public class SetNewsEnabled(
    private val enabled: Boolean,
) : Function1<NotificationSettingViewState, NotificationSettingViewState> {
    // Only the first field changes; the others keep their current values.
    public override fun invoke(`$this$reduce`: NotificationSettingViewState): NotificationSettingViewState = `$this$reduce`.copy(enabled,`$this$reduce`.component2(),`$this$reduce`.component3(),`$this$reduce`.component4(),`$this$reduce`.component5())
}

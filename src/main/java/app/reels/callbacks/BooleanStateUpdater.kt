/*
 * Reducer that copies one of three view-state types with a single Boolean field set to the
 * captured value, the type chosen by resolvedKind.
 */
package app.reels.callbacks

import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewState
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewState

class BooleanStateUpdater(
    private val backingField: Boolean,
    private val resolvedKind: Int
) : Function1<Any, Any?> {
    override fun invoke(p0: Any): Any {
        return if (resolvedKind != 0) {
            // Kind 1 targets GeneralSettingViewState.isEnabled, kind 0 ReelsViewState.isLoading,
            // and every other value, negatives included,
            // NotificationSettingViewState.isPlayingNotificationEnabled.
            if (resolvedKind != 1) {
                (p0 as NotificationSettingViewState).copy(isPlayingNotificationEnabled = backingField)
            } else {
                (p0 as GeneralSettingViewState).copy(isEnabled = backingField)
            }
        } else {
            (p0 as ReelsViewState).copy(isLoading = backingField)
        }
    }
}

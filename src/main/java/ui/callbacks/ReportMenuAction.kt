/*
 * Zero-argument callback that chooses by kind among four report and setting actions, casting its
 * two untyped fields to what that kind needs. Kinds 0, 1 and 3 pass a value to a stored callback
 * and return its result. Kind 2 logs a report click, opens the report dialog and closes the
 * dropdown menu.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import app.ui.callbacks3.DismissCallbackRunner
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.reels.setShowDropdownMenu
import com.syrinia.gamelauncher.ui.reels.setShowReportDialog
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel
import com.syrinia.gamelauncher.ui.setting.notification.ToggleNewsNotificationAction

class ReportMenuAction(val kind: Int, val callbackOrState: Any, val stateOrValue: Any) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return (callbackOrState as (String) -> Unit).invoke(stateOrValue as String)
            1 -> return (callbackOrState as (DismissCallbackRunner) -> Unit).invoke(DismissCallbackRunner(stateOrValue as () -> Unit, 1))
            2 -> { Analytics.logClickReport(); setShowReportDialog(callbackOrState as MutableState<Boolean>, true); setShowDropdownMenu(stateOrValue as MutableState<Boolean>, false); return Unit }
            else -> return (callbackOrState as (ToggleNewsNotificationAction) -> Unit).invoke(ToggleNewsNotificationAction(stateOrValue as NotificationSettingViewModel))
        }
    }
}

/*
 * Picks one of three navigation routes by kind and renders it with a stored navigator and view
 * model: 0 is the reel publish selector, 1 is recording settings and any other value is
 * notification settings. Both fields are held loosely typed and are cast inside the chosen branch,
 * so the caller must pair each kind with the matching navigator and view model types.
 */
package app.reels.highlight

import androidx.compose.runtime.Composable
import com.syrinia.core.ReduxViewModel
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorNavigator
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorRoute
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordingSettingNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordingSettingRoute
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingNavigator
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingRoute
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel

class RouteComposable(
    private val navigator: Any,
    private val viewModel: ReduxViewModel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() = when (kind) {
        // A wrong pairing throws ClassCastException here during composition, not at construction.
        0 -> ReelPublishSelectorRoute(navigator as ReelPublishSelectorNavigator, viewModel as ReelPublishSelectorViewModel)
        1 -> RecordingSettingRoute(navigator as RecordingSettingNavigator, viewModel as RecordSettingViewModel)
        else -> NotificationSettingRoute(navigator as NotificationSettingNavigator, viewModel as NotificationSettingViewModel)
    }
}

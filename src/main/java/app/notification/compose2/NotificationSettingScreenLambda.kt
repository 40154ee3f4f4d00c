/*
 * Captures a notification settings view state and four callbacks so that invoking the object later
 * renders NotificationSettingScreen with them.
 */
package app.notification.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingScreen
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewState

public class NotificationSettingScreenLambda(
    private val state: NotificationSettingViewState,
    private val onNavigateUp: Function0<Unit>,
    private val onToggleNews: Function0<Unit>,
    private val onTogglePlayingNotification: Function0<Unit>,
    private val onToggleNotifyPlaying: Function0<Unit>,
    private val `$changed1`: Int,
) {
    @Composable
    public operator fun invoke(composer: Composer?, changed: Int) {
        // Passes the arguments in constructor order: the state, navigate-up, then the news,
        // playing-notification and notify-playing toggles.
        NotificationSettingScreen(state,onNavigateUp,onToggleNews,onTogglePlayingNotification,onToggleNotifyPlaying)
    }
}

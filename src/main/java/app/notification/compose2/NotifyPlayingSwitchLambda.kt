/*
 * Wraps a NotifyPlayingSwitch call as a composable function object that renders the switch with
 * the captured enabled flag and toggle callback.
 */
package app.notification.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.ui.setting.notification.NotifyPlayingSwitch

public class NotifyPlayingSwitchLambda(
    private val `$changed`: Int,
    private val onToggle: Function0<Unit>,
    private val enabled: Boolean,
) {
    @Composable
    public operator fun invoke(composer: Composer?, changed: Int) {
        NotifyPlayingSwitch(enabled,onToggle)
    }
}

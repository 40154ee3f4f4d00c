/*
 * Wraps a NewsSwitch call as a composable function object: invoking it renders the switch with the
 * captured enabled flag and toggle callback.
 */
package app.notification.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.ui.setting.notification.NewsSwitch

public class NewsSwitchLambda(
    private val `$changed`: Int,
    private val onToggle: Function0<Unit>,
    private val enabled: Boolean,
) {
    @Composable
    public operator fun invoke(composer: Composer?, changed: Int) {
        NewsSwitch(enabled, onToggle)
    }
}

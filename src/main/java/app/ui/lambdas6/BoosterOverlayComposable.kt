/*
 * Shows the booster overlay for kind 0 and the language filter item for any other kind, passing
 * the same string and callback to either composable.
 */
package app.ui.lambdas6

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.services.BoosterOverlay
import com.syrinia.gamelauncher.ui.setting.general.LanguageFilterItem

class BoosterOverlayComposable(
    private val kind: Int,
    private val launchAppName: String,
    private val onFinish: () -> Unit
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> BoosterOverlay(launchAppName, onFinish)
            else -> LanguageFilterItem(
                launchAppName,
                onFinish
            )
        }
    }
}

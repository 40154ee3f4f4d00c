/*
 * Wraps the highlight entry point as a no-argument function. When the view state disables the
 * feature, it only raises the maintenance dialog flag. Otherwise it logs the click and hands a
 * kind 0 ScopeLaunchAction to the login check, which decides whether that action runs.
 */
package app.lambdas3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.player.VideoPlayerNavigator
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState
import kotlinx.coroutines.CoroutineScope

class AmazingMomentAction(
    val checkLoginBeforeAction: (() -> Unit) -> Unit,
    val viewState: State<VideoPlayerViewState>,
    val scope: CoroutineScope,
    val context: Context,
    val navigator: VideoPlayerNavigator,
    val showMaintenanceDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!viewState.value.isAmazingMomentEnabled) {
            showMaintenanceDialog.value = true
        } else {
            Analytics.logClickHighlightItem()
            val onAiCut = ScopeLaunchAction(scope, context, navigator, viewState, 0)
            checkLoginBeforeAction(onAiCut)
        }
    }
}

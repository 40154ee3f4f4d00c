/*
 * Composable wrapper that picks between two views sharing one argument list: mode 0 draws
 * ContentMenuAction, and any other mode draws UserBlockedPlaceholder with the same modifier and
 * report and hide callbacks.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.ContentMenuAction
import com.syrinia.gamelauncher.ui.user.UserBlockedPlaceholder

/**
 * Composable lambda wrapper: ($composer, changed) → Unit
 */
class ContentMenuComposable(
    val mode: Int,
    val modifier: Modifier,
    val onReportClick: () -> Unit,
    val onHideClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = when (mode) {
        0 -> ContentMenuAction(modifier, onReportClick, onHideClick)
        else -> UserBlockedPlaceholder(modifier, onReportClick, onHideClick)
    }
}

/*
 * Composable wrapper that draws one reel by passing its eight captured fields to ReelItem in
 * declaration order. The four callbacks share the type (Any?) -> Unit, so reordering them in the
 * call would still compile but would wire clicks to the wrong handler.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelItem

/**
 * Composable lambda($composer, $changed) wrapper.
 */
class ReelItemComposable(
    val reelModel: SimpleReelModel,
    val isCurrent: Boolean,
    val isVisible: Boolean,
    val modifier: Modifier,
    val onClick: (Any?) -> Unit,
    val onLongClick: (Any?) -> Unit,
    val onReportClick: (Any?) -> Unit,
    val onHideClick: (Any?) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = ReelItem(
        reelModel,
        isCurrent,
        isVisible,
        modifier,
        onClick,
        onLongClick,
        onReportClick,
        onHideClick
    )
}

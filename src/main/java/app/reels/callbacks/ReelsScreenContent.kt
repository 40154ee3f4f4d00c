/*
 * Restart callback that reruns ReelActionMenu with the captured callbacks, visibility flag and
 * modifier.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.ReelActionMenu

/**
 * Recompose callback that redraws [ReelActionMenu] with the captured arguments.
 */
class ReelsScreenContent(
    private val onDelete: () -> Unit,
    private val onHide: () -> Unit,
    private val onReport: (Any?) -> Unit,
    private val isVisible: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // The composer p1 goes after modifier, changed gets bit 0 set to force the redraw,
        // defaults passes unchanged, and p2 is not read.
        ReelActionMenu(onDelete, onHide, onReport, isVisible, modifier, p1, updateChangedFlags(changed or 0b1), defaults)
    }
}

/*
 * Wraps one SelectionBadge call with its arguments so it can be run again with a new Composer.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.SelectionBadge

class SegmentClickableContent(
    val changed: Int,
    val defaults: Int,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val selected: Boolean
) : Function2<Composer?, Int, Unit> {
    /**
     * idx is ignored, and the lowest bit of changed is set before it is passed on, e.g. 2 becomes
     * 3.
     */
    override fun invoke(composer: Composer?, idx: Int) {
        SelectionBadge(
            modifier = modifier,
            selected = selected,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults
        )
    }
}

/*
 * Replays one EditorToolbarItem call with the stored icon, label, click handler and optional
 * modifier, forcing it to run again by setting the lowest bit of the stored changed mask.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.syrinia.gamelauncher.ui.highlight.edit.editor.EditorToolbarItem

class IconButtonComposable(
    val icon: Painter,
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier?,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        EditorToolbarItem(
            icon, text, onClick, modifier, composer, updateChangedFlags(`$changed` or 1), `$default`
        )
    }
}

/*
 * Replays an OXODropdownMenu call with all of its stored arguments when invoked with a Composer.
 * These include the expanded flag, popup offset and properties, background color, shape and
 * composable content slot.
 */
package app.ui.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import com.syrinia.core.compose.widget.OXODropdownMenu

public class OXODropdownMenuLambda(val expanded: Boolean, val onDismissRequest: () -> Unit, val modifier: Modifier, val offset: DpOffset, val properties: PopupProperties, val backgroundColor: Color, val shape: CornerBasedShape, val content: Function3<ColumnScope, Composer, Int, Unit>, val changed: Int, val defaults: Int) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, force: Int) {
            // Bit 0 of changed is set, so the menu runs again even when expanded and every other
            // argument are equal.
            OXODropdownMenu(expanded, onDismissRequest, modifier, offset, properties, backgroundColor, shape, content, composer, updateChangedFlags(this.changed or 1), defaults)
        }
    }

/*
 * Maps the stored Long through toIntOffset. The density parameter is unused, so every call returns
 * an equal offset.
 */
package app.ui.callbacks8

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.syrinia.gamelauncher.ui.highlight.edit.editor.toIntOffset

class ToIntOffsetMapper3(val offset: Long) : Function1<Density, IntOffset> {
    override fun invoke(d: Density): IntOffset {
        return toIntOffset(offset)
    }
}

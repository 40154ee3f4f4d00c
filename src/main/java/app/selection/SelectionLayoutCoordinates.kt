/*
 * Reads layoutCoordinates from the controller's d member on every call rather than once.
 */
package app.selection

import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.ui.layout.LayoutCoordinates

class SelectionLayoutCoordinates(
    val selection: SelectionController,
) : () -> LayoutCoordinates? {
    override fun invoke(): LayoutCoordinates? {
        return selection.d.layoutCoordinates
    }
}

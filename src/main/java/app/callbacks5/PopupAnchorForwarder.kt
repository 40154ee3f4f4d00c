/*
 * Adapts an untyped value for block. Kind 0 wraps LayoutCoordinates in a PopupMenuAnchor, and any
 * other kind casts the value to String. A mismatched type throws ClassCastException.
 */
package app.callbacks5

import androidx.compose.ui.layout.LayoutCoordinates

import com.syrinia.core.compose.ui.widget.PopupMenuAnchor

class PopupAnchorForwarder(
    private val kind: Int,
    private val block: (Any) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> block(PopupMenuAnchor(p1 as LayoutCoordinates))
            else -> block(p1 as String)
        }
    }
}

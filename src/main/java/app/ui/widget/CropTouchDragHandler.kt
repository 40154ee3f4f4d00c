/*
 * Drag callback for a crop frame. On each drag event it reads the touch region stored earlier in a
 * shared Ref. A vertex region scales the frame by the drag offset, and an inside region moves it.
 * The event is consumed only when a region is set, so a drag with no region stored is left for
 * other handlers.
 */
package app.ui.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import com.syrinia.core.compose.widget.CropifyOption
import com.syrinia.core.compose.widget.CropifyState
import com.syrinia.core.compose.widget.TouchRegion

import kotlin.jvm.internal.Ref

class CropTouchDragHandler(
    private val touchRegion: Ref.ObjectRef<TouchRegion?>,
    private val cropifyState: CropifyState,
    private val cropOption: CropifyOption,
    private val touchRadius: Float
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, offset: Offset) {
        val region = touchRegion.element
        if (region != null) {
            when (region) {
                is TouchRegion.Vertex -> {
                    val aspectRatio = cropOption.frameAspectRatio
                    val mockViewHeight = touchRadius
                    // The width passed to scaleFrameRect is twice the touch radius, so a radius of
                    // 24f gives 48f.
                    val mockViewWidth = mockViewHeight * 2
                    cropifyState.scaleFrameRect(region, aspectRatio, offset, mockViewWidth)
                }
                is TouchRegion.Inside -> {
                    cropifyState.translateFrameRect(offset)
                }
            }

            // Consumption happens after the frame update, for whichever region type matched.
            change.consume()
        }
    }
}

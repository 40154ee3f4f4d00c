/*
 * Maps a touch offset to a TouchRegion by calling detectTouchRegion with the crop state's current
 * frame rectangle and the touch slop. The result, which may be null, goes into the shared
 * ObjectRef, where any holder of that ref can read it.
 */
package app.ui.widget

import androidx.compose.ui.geometry.Offset
import com.syrinia.core.compose.widget.CropifyState
import com.syrinia.core.compose.widget.TouchRegion
import com.syrinia.core.compose.widget.detectTouchRegion
import kotlin.jvm.internal.Ref

internal class TouchRegionDetector(val touchRegion: Ref.ObjectRef<TouchRegion?>, val cropifyState: CropifyState, val touchSlop: Float): (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val item = detectTouchRegion(offset, cropifyState.frameRect, touchSlop)
        touchRegion.element = item
    }
}

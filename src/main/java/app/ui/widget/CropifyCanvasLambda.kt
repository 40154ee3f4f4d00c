/*
 * Draws a crop preview frame by filling the whole canvas with the option's background color, then
 * painting the bitmap at the stored offset and size.
 */
package app.ui.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.syrinia.core.compose.widget.CropifyOption
import com.syrinia.core.compose.widget.toInt

public class CropifyCanvasLambda(val option: CropifyOption, val size: Size, val offset: Offset, val bitmap: ImageBitmap) : Function1<DrawScope, Unit> {
        override fun invoke(scope: DrawScope) {
            scope.drawRect(color = option.backgroundColor)
            // The dstOffset and dstSize parameters of drawImage take integer IntOffset and IntSize
            // values, which toInt supplies.
            scope.drawImage(image = bitmap, dstOffset = offset.toInt(), dstSize = size.toInt())
        }
    }

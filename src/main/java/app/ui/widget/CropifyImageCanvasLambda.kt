/*
 * Replays an ImageCanvas call with the stored bitmap, offset, size, option and modifier when
 * invoked with a Composer, and forces it through bit 0 of the changed mask.
 */
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import com.syrinia.core.compose.widget.CropifyOption
import com.syrinia.core.compose.widget.ImageCanvas

public class CropifyImageCanvasLambda(val bitmap: ImageBitmap, val offset: Offset, val size: Size, val option: CropifyOption, val modifier: Modifier, val changed: Int, val defaults: Int) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, force: Int) {
            // defaults is passed on unchanged, so parameters that were left at their defaults on
            // the first call stay defaulted.
            ImageCanvas(bitmap, offset, size, option, modifier, composer, updateChangedFlags(this.changed or 1), defaults)
        }
    }

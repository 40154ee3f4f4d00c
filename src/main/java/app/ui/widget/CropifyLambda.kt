/*
 * Replays a Cropify call with the stored bitmap, crop state, result callback, modifier and option
 * when a Composer invokes it.
 */
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import com.syrinia.core.compose.widget.Cropify
import com.syrinia.core.compose.widget.CropifyOption
import com.syrinia.core.compose.widget.CropifyState

public class CropifyLambda(val bitmap: ImageBitmap, val state: CropifyState, val onImageCropped: (ImageBitmap) -> Unit, val modifier: Modifier, val option: CropifyOption, val changed: Int, val defaults: Int) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, force: Int) {
            // The same CropifyState instance is passed each time, so whatever crop state it holds
            // carries into the replayed call.
            Cropify(bitmap, state, onImageCropped, modifier, option, composer, updateChangedFlags(this.changed or 1), defaults)
        }
    }

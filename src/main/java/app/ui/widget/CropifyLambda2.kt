/*
 * Wraps a call to Cropify as a composable function object: the constructor captures the image uri,
 * crop state, cropped and load-failure callbacks, modifier and option, and invoke forwards them
 * unchanged in that order.
 */
package app.ui.widget

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import com.syrinia.core.compose.widget.Cropify
import com.syrinia.core.compose.widget.CropifyOption
import com.syrinia.core.compose.widget.CropifyState

internal class CropifyLambda2(private val uri: Uri, private val state: CropifyState, private val onImageCropped: (ImageBitmap) -> Unit, private val onFailedToLoadImage: (Throwable) -> Unit, private val modifier: Modifier, private val option: CropifyOption): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Cropify(uri, state, onImageCropped, onFailedToLoadImage, modifier, option)
    }
}

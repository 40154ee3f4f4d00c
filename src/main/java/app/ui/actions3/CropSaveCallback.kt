/*
 * Takes a cropped bitmap and launches a coroutine in the given scope on the IO dispatcher. That
 * coroutine passes the bitmap, destination Uri, context and cropping flag to BitmapSaver.
 */
package app.ui.actions3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import com.syrinia.gamelauncher.ui.crop.BitmapSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles a cropped bitmap by saving it to [destinationUri] on the IO dispatcher.
 */
class CropSaveCallback(
    val scope: CoroutineScope,
    val destinationUri: Uri,
    val context: Context,
    val isCropping: MutableState<Boolean>,
) : (ImageBitmap) -> Any? {
    override fun invoke(bitmap: ImageBitmap): Any? {
        scope.launch(Dispatchers.IO) { BitmapSaver(destinationUri, context, bitmap, isCropping) }
        // Unit comes back at once, before the launched save has finished.
        return Unit
    }
}

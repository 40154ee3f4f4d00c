/*
 * Shows a full-screen cropper for the image at imageUri and writes the cropped result to
 * destinationUri. The image is decoded per URI, sampled against the size of the screen-filling
 * box, then handed to Cropify with an optional fixed frame ratio. Tapping the crop icon raises
 * savedState and asks the Cropify state to crop. The crop callback saves the bitmap in a coroutine
 * and then lowers the flag, which disposes the effect that calls onCropped. Back and the close
 * button both call onCancelled.
 */
package com.syrinia.gamelauncher.ui.crop

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.widget.AspectRatio
import com.syrinia.core.compose.widget.Cropify
import com.syrinia.core.compose.widget.CropifyOption
import com.syrinia.core.compose.widget.SampledImageBitmap
import com.syrinia.core.compose.widget.loadSampledImageBitmap
import com.syrinia.core.compose.widget.rememberCropifyState
import com.syrinia.core.extension.toast
import com.syrinia.core.utils.MediaUtils
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
internal fun ImageCropScreen(
    imageUri: Uri,
    destinationUri: Uri,
    aspectRatio: Float? = null,
    onCancelled: () -> Unit,
    onCropped: () -> Unit,
) {

    val cx = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on imageUri, so a new URI starts with no bitmap until the load effect below finishes.
    var img by remember(imageUri) { mutableStateOf<SampledImageBitmap?>(null) }
    // True from the crop tap until the save coroutine completes; it drives both the spinner and
    // the completion effect.
    var savedState = remember { mutableStateOf(false) }
    BackHandler {
        onCancelled()
    }

    // once saving finishes this effect leaves the composition and reports the crop
    if (savedState.value) {
        DisposableEffect(Unit) {
            onDispose { onCropped() }
        }
    }

    BoxWithConstraints(Modifier
        .fillMaxSize()
        .background(Color.DarkGray),
        contentAlignment = Alignment.Center) {

        // Runs again for each new imageUri, passing the box's max width and height in pixels as
        // the target size for sampling the decoded image.
        LaunchedEffect(imageUri) {
            try {
                img = loadSampledImageBitmap(
                    cx, imageUri, IntSize(constraints.maxWidth, constraints.maxHeight)
                )
            } catch (e: CancellationException) {
                // Rethrown so cancellation, when the key changes or the screen leaves composition,
                // is not reported as a load failure.
                throw e
            } catch (e: Throwable) {
                // With no bitmap the cropper stays hidden, and only the crop icon and close button
                // are shown.
                img = null
                cx.toast("failed to load image")
            }
        }

        val cropifyState = rememberCropifyState()
        val option = remember {
            // Built once on first composition; a null aspectRatio leaves the frame ratio unset.
            CropifyOption(
                frameAspectRatio = aspectRatio?.let { AspectRatio(aspectRatio) }
            )
        }

        Column(Modifier
            .background(Color.Black)
            .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            img?.imageBitmap?.let { imageBitmap ->
                Cropify(imageBitmap = imageBitmap,
                    state = cropifyState,
                    onCropCallback = { croppedBitmap ->
                        scope.launch {
                            Timber.d("save bitmap to file: $destinationUri")
                            // Writes at quality 90 inside the coroutine, before the flag is
                            // cleared, so onCropped fires only after this call returns.
                            MediaUtils.saveBitmapToUri(cx, croppedBitmap.asAndroidBitmap(), destinationUri, 90)
                            // Flipping true to false removes the DisposableEffect above, whose
                            // onDispose then calls onCropped.
                            savedState.value = false
                        }
                    },
                    modifier = Modifier
                        .let {
                            it.fillMaxWidth().padding(40.dp)
                        }
                        .weight(1f, false),  // 차지하고 남은 공간 채우지 않기 fill = false 공간이 없으면 컨텐츠 영역만
                    option = option
                )
            }

            Icon(painterResource(id = R.drawable.ic_crop), null,
                Modifier
                    .let {
                        // The flag is set before crop() so that the spinner and completion effect
                        // are in place before the crop callback can clear it.
                        it.clickable(
                            onClick = {
                                savedState.value = true
                                cropifyState.crop()
                            }
                        )
                    }
                    .padding(10.dp)
                    .align(Alignment.CenterHorizontally),
                tint = Color.White)
        }

        if (savedState.value) {
            // Drawn after the column, so it sits centred on top of the cropper while saving.
            CircularProgressIndicator()
        }

        // Declared last so it overlays the top-left corner above everything else in the box.
        IconButton(
            onClick = onCancelled,
            modifier = Modifier.align(Alignment.TopStart),
            content = {
                Icon(Icons.Default.Close, null, tint = Color.White)
            }
        )
    }
}

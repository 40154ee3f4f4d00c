package com.syrinia.gamelauncher.ui.publish

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.io.File

/**
 * The result is FileSelected only for RESULT_OK when the target file exists. Any other outcome
 * gives ClipError.
 */
@Composable
fun rememberClipperLauncher(
    disposeOnLeave: Boolean = true,
    onImageResult: (ImageResult) -> Unit
): ImageClipperLauncher {
    val context = LocalContext.current
    // The remembered launcher callback reads this state, so it always calls the latest lambda.
    val currentOnImageResult = rememberUpdatedState(newValue = onImageResult)
    // Saveable so the target path survives recreation while the crop activity is in front.
    val cachedImageFile = rememberSaveable {
        mutableStateOf<File?>(null)
    }
    val cachedImageUri = rememberSaveable {
        mutableStateOf<Uri?>(null)
    }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            val file = cachedImageFile.value
            if (result.resultCode == Activity.RESULT_OK && file != null && file.exists()) {
                currentOnImageResult.value.invoke(ImageResult.FileSelected(file))
            } else {
                onImageResult(ImageResult.ClipError)
            }
        }
    )
    // No keys, so the wrapper keeps the first context and launcher for the whole composition.
    val launcherWrapper = remember {
        ImageClipperLauncher(
            context = context,
            launcher = launcher,
            onCacheUpdated = { file, uri ->
                cachedImageFile.value = file
                cachedImageUri.value = uri
            }
        )
    }
    if (disposeOnLeave) {
        // Keyed on Unit, so this runs once. When disposeOnLeave is false, the caller owns the
        // file.
        DisposableEffect(key1 = Unit) {
            // Remove the temporary crop target once the composable leaves
            onDispose {
                cachedImageFile.value?.delete()
            }
        }
    }
    return launcherWrapper
}

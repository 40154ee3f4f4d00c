/*
 * Builds a remembered ImageClipperLauncher. The crop target file and URI that it reports are kept
 * in rememberSaveable state, so they survive a recreation of the activity. That state and the
 * callbacks go to ClipPhotoResultHandler, which turns the activity result into an ImageResult.
 * When disposeOnLeave is true, the target file is deleted as the composable leaves.
 */
package com.syrinia.gamelauncher.ui.publish

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import app.publish.wrappers.ClipPhotoResultHandler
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
 * The clipped file comes back as FileClipped; a cancel, a failed crop or a missing target give
 * Cancel or ClipError (ClipPhotoResultHandler).
 */
@Composable
fun rememberClipperLauncher(
    disposeOnLeave: Boolean = true,
    onImageResult: (ImageResult) -> Unit
): ImageClipperLauncher {
    val context = LocalContext.current
    // The result handler reads the latest callback through this state, so recompositions with a
    // new lambda still get results.
    val currentOnImageResult = rememberUpdatedState(newValue = onImageResult)
    // Saveable so that a crop result arriving after a configuration change can still find its
    // target.
    val cachedImageFile = rememberSaveable {
        mutableStateOf<File?>(null)
    }
    val cachedImageUri = rememberSaveable {
        mutableStateOf<Uri?>(null)
    }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = ClipPhotoResultHandler(context, currentOnImageResult, cachedImageUri, cachedImageFile, onImageResult)
    )
    // Remembered without keys, so the wrapper keeps the context and launcher from the first
    // composition.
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
        // With a Unit key the effect is never restarted, so onDispose runs only when the
        // composable leaves composition.
        DisposableEffect(key1 = Unit) {
            // Remove the temporary crop target once the composable leaves
            onDispose {
                // Only the most recently recorded target is deleted; targets from earlier launches
                // are not tracked here.
                cachedImageFile.value?.delete()
            }
        }
    }
    return launcherWrapper
}

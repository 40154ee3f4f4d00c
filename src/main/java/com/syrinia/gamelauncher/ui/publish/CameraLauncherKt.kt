/*
 * Builds a CameraLauncher that survives recomposition and turns a successful capture into
 * ImageResult.FileSelected. The launcher's onCacheUpdated stores the capture file in cameraFile,
 * the activity result callback reads it back, and the file is deleted when the composable leaves
 * composition.
 */
@file:JvmName("CameraLauncherKt")

package com.syrinia.gamelauncher.ui.publish

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.io.File

@Composable
internal fun rememberCameraLauncher(onImageResult: (ImageResult) -> Unit): CameraLauncher {
    val context = LocalContext.current
    // Lets the remembered result callback call the latest onImageResult without being rebuilt on
    // recomposition.
    val currentOnImageResult = rememberUpdatedState(onImageResult)

    // Each launch overwrites this, so a result always refers to the most recent launch's file.
    val cameraFile = remember { mutableStateOf<File?>(null) }

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        remember(currentOnImageResult) {
            { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Cancelled captures report nothing, and so does a null file.
                    cameraFile.value?.let { file ->
                        currentOnImageResult.value(ImageResult.FileSelected(file))
                    }
                }
            }
        }
    )

    // Without keys, this keeps the first context and launcher for the composable's lifetime.
    val cameraLauncher = remember { CameraLauncher(
        context = context,
        launcher = launcher,
        onCacheUpdated = { cameraFile.value = it })
    }

    // Remove the temporary capture file when leaving the composition
    DisposableEffect(Unit) {
        onDispose {
            // This also runs after the file was already reported as FileSelected.
            cameraFile.value?.delete()
        }
    }

    return cameraLauncher
}

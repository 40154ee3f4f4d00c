/*
 * Starts an activity for a result and passes any returned URI, together with the context and the
 * latest callback, to GalleryUriLoader in a coroutine, wrapping the launcher once per composition.
 */
package com.syrinia.gamelauncher.ui.publish

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import kotlinx.coroutines.launch

@Composable
fun rememberGalleryLauncher(
    onImageResult: (ImageResult) -> Unit,
): ImageGalleryLauncher {
    val context = LocalContext.current
    // The result handler is registered once, so it reads the newest callback instead of a stale
    // one.
    val currentOnImageResult by rememberUpdatedState(onImageResult)
    val scope = rememberCoroutineScope()

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // When the result carries no URI, the elvis branch reports FileNotFound.
        it.data?.data?.also { uri ->
            scope.launch { GalleryUriLoader(context, uri, currentOnImageResult) }
        } ?: currentOnImageResult.invoke(ImageResult.FileNotFound)
    }

    return remember {
        ImageGalleryLauncher(launcher)
    }
}

package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.runtime.Immutable
import android.net.Uri
import java.io.File

@Immutable
sealed class ImageResult {
    object ClipError : ImageResult()
    data class FileClipped constructor(
        val file: File,
    ) : ImageResult()
    object FileNotFound : ImageResult()
    data class FileSelected constructor(
        val file: File,
    ) : ImageResult()
    data class NetworkUrl constructor(
        val url: String?,
    ) : ImageResult()
    object PermissionDenied : ImageResult()
    // A compressed photo, shown at once and uploaded when the profile is saved (EditorViewModel).
    data class FileReadyToUpload(val file: File) : ImageResult()
    // The gallery's pick, and its cancellation (GalleryImagePicker).
    data class Complete(val uri: Uri) : ImageResult()
    object Cancel : ImageResult()
}

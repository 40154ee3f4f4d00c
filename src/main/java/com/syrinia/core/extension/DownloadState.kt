package com.syrinia.core.extension

import java.io.File

/**
 * Progress of a download as reported by [saveFile]: percentages while reading, then the saved
 * file or the failure.
 */
sealed class DownloadState {
    data class Downloading(val progress: Float) : DownloadState()
    data class Finished(val file: File) : DownloadState()
    data class Error(val throwable: Throwable) : DownloadState()
}

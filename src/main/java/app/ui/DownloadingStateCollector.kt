/*
 * Emits a download state to a collector, then reports whether that state was Downloading, so
 * callers can stop collecting afterwards.
 */
package app.ui

import com.syrinia.core.extension.DownloadState
import kotlinx.coroutines.flow.FlowCollector

object DownloadingStateCollector {

    suspend operator fun invoke(
        collector: FlowCollector<DownloadState>,
        downloadState: DownloadState,
    ): Boolean {
        collector.emit(downloadState)
        return downloadState is DownloadState.Downloading
    }
}

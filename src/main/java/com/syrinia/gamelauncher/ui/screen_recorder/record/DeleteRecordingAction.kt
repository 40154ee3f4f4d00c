/*
 * Deletes a recording's media entry by its parsed URI, then removes the item from the list view
 * model only when that deletion reports success.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.net.Uri
import com.syrinia.gamelauncher.storage.MediaStoreHelper
import java.util.concurrent.CancellationException

class DeleteRecordingAction(
    private val helper: MediaStoreHelper,
    private val event: RecordingListEvent,
    private val model: RecordingListViewModel,
) {
    suspend operator fun invoke() {
        runCatching {
            // Any event other than OnDeleteRecording makes this cast throw, and runCatching
            // absorbs that failure.
            val item = (event as RecordingListEvent.OnDeleteRecording).recordItem
            val uri = Uri.parse(item.uri)
            // If delete returns false, the model is left unchanged.
            if (helper.delete(uri)) {
                model.delete(item)
            }
        }.onFailure {
            // Cancellation must still propagate to the caller
            if (it is CancellationException) throw it
        }
    }
}

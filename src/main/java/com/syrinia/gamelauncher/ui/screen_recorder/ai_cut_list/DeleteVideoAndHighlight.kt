/*
 * Deletes an AI cut's final video from the media store and removes its highlight through the view
 * model only when that delete reports success.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import android.net.Uri
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.storage.MediaStoreHelper
import java.util.concurrent.CancellationException

private suspend fun DeleteVideoAndHighlight(
    mediaStoreHelper: MediaStoreHelper,
    item: AICutEntity,
    viewModel: AICutListViewModel,
) {
    try {
        val uri = Uri.parse(item.finalVideoUri)
        if (mediaStoreHelper.delete(uri)) {
            viewModel.deleteHighlight(item)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops, while every other error is
        // swallowed.
        throw e
    } catch (e: Throwable) {
        // ignore
    }
}

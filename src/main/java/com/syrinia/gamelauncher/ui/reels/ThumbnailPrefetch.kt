/*
 * Logs the page index and thumbnail URL, then hands that URL and the context to
 * ImagePrefetch.toCoilCache for caching.
 */
package com.syrinia.gamelauncher.ui.reels

import android.content.Context
import com.syrinia.core_repo.image.ImagePrefetch
import timber.log.Timber

private suspend fun thumbnailPrefetch(
    index: Int,
    model: ReelModel,
    context: Context
) {
    Timber.d("index: $index thumbnailUrl: ${model.thumbnailUrl}")
    ImagePrefetch.toCoilCache(
        context,
        model.thumbnailUrl,
    )
}

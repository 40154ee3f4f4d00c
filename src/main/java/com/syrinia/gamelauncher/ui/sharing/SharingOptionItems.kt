/*
 * Builds the per-index lambdas a lazy list uses to show sharing options, where keys, content types
 * and item content each look up the option at the given index. Each lambda captures the options
 * list, so an index outside it throws.
 */
package com.syrinia.gamelauncher.ui.sharing

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.screen_recorder.record.SharingOption

// Default per-item lambda that yields no value.
internal val sharingNoItemKey: (Any?) -> Any? =
    { null }

/**
 * Each key comes from keyOf on the option at that index, so keyOf has to give distinct keys across
 * the list for lazy list keys to stay unique.
 */
internal fun sharingItemKeys(
    options: List<SharingOption>,
    keyOf: (SharingOption) -> Any,
): (Int) -> Any = { index -> keyOf(options[index]) }

internal fun sharingItemContentTypes(
    options: List<SharingOption>,
    typeOf: (SharingOption) -> Any?,
): (Int) -> Any? = { index -> typeOf(options[index]) }

/**
 * The returned composable passes the same content, mediaType and callbacks to every row; only the
 * SharingOption changes with the index.
 */
internal fun sharingOptionItemContent(
    options: List<SharingOption>,
    content: String,
    mediaType: MediaType,
    onSelected: (String) -> Unit,
    shareAction: (suspend (hasStorageAccess: Boolean) -> Uri?)?,
    onDone: () -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index: Int ->
    SharingOptions(
        sharingOption = options[index],
        content = content,
        mediaType = mediaType,
        onSelected = onSelected,
        shareAction = shareAction,
        onDone = onDone,
    )
}

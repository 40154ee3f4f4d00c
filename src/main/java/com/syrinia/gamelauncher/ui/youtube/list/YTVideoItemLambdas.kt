/*
 * Defines two composable lambdas that render YTVideoItem expanded, using fake data and no-op
 * callbacks. They differ only in whether the fake video's category is replaced.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.youtube.list.data.models.fakeCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.fakeYTVideo

/**
 * Copies the fake video with fakeCategory, so the item draws with a category set.
 */
internal val YTVideoItemFn1: @Composable () -> Unit = {
    YTVideoItem(
        ytItem = fakeYTVideo().copy(
            category = fakeCategory()
        ),
        expanded = true,
        onClick = {},
        onLongClickLabel = {},
        onLongClick = {},
        onDoubleClick = {},
        onMenuClick = {},
        onHeight = {},
        createPlaylistApi = {},
        onAddItemsToLibrary = {},
        onDownloadApi = {}
    )
}

/**
 * Uses fakeYTVideo unchanged, so the category is whatever that function supplies.
 */
internal val YTVideoItemFn2: @Composable () -> Unit = {
    YTVideoItem(
        ytItem = fakeYTVideo(),
        expanded = true,
        onClick = {},
        onLongClickLabel = {},
        onLongClick = {},
        onDoubleClick = {},
        onMenuClick = {},
        onHeight = {},
        createPlaylistApi = {},
        onAddItemsToLibrary = {},
        onDownloadApi = {}
    )
}

package com.syrinia.gamelauncher.ui.youtube.list

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.youtube.list.data.models.fakeYTVideo

// Sample editable item with the default fake video; all callbacks do nothing.
internal val videoItemContent: @Composable () -> Unit = {
    YTVideoItem(
        item = fakeYTVideo(),
        canEdit = true,
        onClickTitle = {},
        onClickThumbnail = {},
        onClickChannel = {},
        onClickCategory = {},
        onClickBlock = {},
        onClickBlockChannel = {})
}

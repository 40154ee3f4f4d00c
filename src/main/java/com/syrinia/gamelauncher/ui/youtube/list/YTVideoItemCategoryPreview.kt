package com.syrinia.gamelauncher.ui.youtube.list

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.youtube.list.data.models.fakeCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.fakeYTVideo

// Sample editable item whose video carries a category; all callbacks do nothing.
internal val categorizedVideoItemContent: @Composable () -> Unit = {
    YTVideoItem(
        item = fakeYTVideo().copy(category = fakeCategory()),
        canEdit = true,
        onClickTitle = {},
        onClickThumbnail = {},
        onClickChannel = {},
        onClickCategory = {},
        onClickBlock = {},
        onClickBlockChannel = {})
}

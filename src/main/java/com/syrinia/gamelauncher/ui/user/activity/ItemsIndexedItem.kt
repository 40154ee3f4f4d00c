/*
 * Adds one row per video to a lazy list: a YTVideoItem, an optional premium lock mask drawn over
 * it, then a 4dp spacer. Only the mask receives onPremiumClick.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.syrinia.gamelauncher.ui.youtube.list.YTVideoItem
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

internal fun LazyListScope.videoItems(
    videos: List<YTVideo>,
    key: (index: Int, video: YTVideo) -> Any,
    limitFreeVideos: Boolean,
    onVideoClick: (String) -> Unit,
    onDownload: (String, String, String) -> Unit,
    onChannelClick: (String) -> Unit,
    onShare: (String, String) -> Unit,
    onCopyLink: (String) -> Unit,
    onOpenExternal: (String) -> Unit,
    isPremiumUser: Boolean,
    onPremiumClick: () -> Unit,
) {
    // Keys come from key(index, video) and must be unique across the list, since lazy lists reject
    // duplicate keys.
    itemsIndexed(videos, key = key) { index, video ->
        Box(modifier = Modifier.height(IntrinsicSize.Min)) {
            // Box draws later children on top, so the mask covers this item. The channel callback
            // is wrapped in a lambda that is remembered for each onChannelClick.
            YTVideoItem(
                video,
                limitFreeVideos,
                onVideoClick,
                onDownload,
                remember(onChannelClick) { { value: String -> onChannelClick(value) } },
                onShare,
                onCopyLink = onCopyLink,
                onOpenExternal = onOpenExternal,
            )
            // From index 10 on, items are covered by the premium lock for non-premium users.
            if (limitFreeVideos && index >= 10 && !isPremiumUser) {
                // With 12 videos and no premium, indexes 10 and 11 get the mask, which is clipped
                // to 8dp rounded corners.
                PremiumLockMask(Modifier.clip(RoundedCornerShape(8.dp)), onPremiumClick)
            }
        }
        // Each row, the last one included, ends with this 4dp gap.
        Spacer(Modifier.height(4.dp))
    }
}

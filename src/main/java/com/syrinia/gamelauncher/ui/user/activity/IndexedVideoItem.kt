/*
 * Renders one video row of a lazy list, found by its index. A banned item shows a placeholder
 * card, and any other item shows the full video item. The list and the callbacks come in through
 * the constructor and go straight to YTVideoItem. The tag callback is the one exception: it is
 * wrapped in GameTagClickListener so that each tag click is logged first.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.forum.community.BannedPostItemCard
import com.syrinia.gamelauncher.ui.youtube.list.YTVideoItem
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class IndexedVideoItem(
    private val items: List<YTVideo>,
    private val showSelection: Boolean,
    private val onVideoClick: (YTVideo) -> Unit,
    private val itemActions: (YTVideo, Int, Boolean) -> Unit,
    private val onAddTag: (String) -> Unit,
    private val onChannelClick: (YTChannel) -> Unit,
    private val onVideoLongClick: (YTVideo) -> Unit,
    private val onCommentClick: (YTVideo) -> Unit,
    private val onShareClick: (YTVideo) -> Unit,
    private val onDownloadClick: (YTVideo) -> Unit,
    private val onPlayClick: (YTVideo, Boolean) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be inside the bounds of items, or the list lookup throws.
        val item = items[index]
        // The box takes its height from the minimum intrinsic height of its content.
        Box(Modifier.height(IntrinsicSize.Min), contentAlignment = Alignment.TopStart) {
            if (item.isBanned()) {
                BannedPostItemCard()
            } else {
                // Keyed on onAddTag, so the wrapper is rebuilt only when that callback changes and
                // is reused across recompositions.
                val onAddTagHandler = remember(onAddTag) {
                    GameTagClickListener(onAddTag)
                }
                YTVideoItem(
                    item,
                    showSelection,
                    onVideoClick,
                    itemActions,
                    onAddTagHandler,
                    onChannelClick,
                    onVideoLongClick = onVideoLongClick,
                    onCommentClick = onCommentClick,
                    onShareClick = onShareClick,
                    onDownloadClick = onDownloadClick,
                    onPlayBrowserClick = onPlayClick
                )
            }
        }
        // The 4 dp gap comes after both banned and normal rows, because it sits outside the Box.
        Spacer(Modifier.height(4.dp))
    }
}

/*
 * Captures one video, its selected flag, a modifier, an optional trailing composable and eight
 * callbacks, and emits YTVideoItem with all of them forwarded by name when invoked in composition.
 * Seven callbacks receive the whole YTVideo, while onVideoContentClick takes three strings, the
 * same shape VideoContentClickModifier accepts. trailingContent may be null and is passed through
 * unchanged, so YTVideoItem alone decides what an empty trailing slot shows.
 */
package oe

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.youtube.list.YTVideoItem
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class YTVideoItemContent(
    private val video: YTVideo,
    private val selected: Boolean,
    private val onUserInfoClick: (YTVideo) -> Unit,
    private val onVideoContentClick: (String, String, String) -> Unit,
    private val onAddGameCategoryClick: (YTVideo) -> Unit,
    private val onOpenGameProfile: (YTVideo) -> Unit,
    private val modifier: Modifier,
    private val onPlayClick: (YTVideo) -> Unit,
    private val onShareClick: (YTVideo) -> Unit,
    private val onReportClick: (YTVideo) -> Unit,
    private val onFollowClick: (YTVideo) -> Unit,
    private val trailingContent: @Composable (() -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        YTVideoItem(
            video = video,
            selected = selected,
            onUserInfoClick = onUserInfoClick,
            onVideoContentClick = onVideoContentClick,
            onAddGameCategoryClick = onAddGameCategoryClick,
            onOpenGameProfile = onOpenGameProfile,
            modifier = modifier,
            onPlayClick = onPlayClick,
            onShareClick = onShareClick,
            onReportClick = onReportClick,
            onFollowClick = onFollowClick,
            trailingContent = trailingContent,
        )
    }
}

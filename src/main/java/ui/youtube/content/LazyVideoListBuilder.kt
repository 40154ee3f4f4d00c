/*
 * Fills a lazy list with a channel header followed by either one row per video or a single
 * fallback item, holding all data and callbacks so the builder can be passed wherever a
 * LazyListScope block is expected.
 */
package ui.youtube.content

import androidx.compose.foundation.lazy.LazyListScope
import app.profile.actions.ViewStateLongOrVideoIdMapper
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.gamelauncher.ui.user.YTContentState
import com.syrinia.gamelauncher.ui.user.activity.ChannelHeaderItem
import com.syrinia.gamelauncher.ui.user.activity.`ComposableSingletons$YTVideoContentKt`
import com.syrinia.gamelauncher.ui.user.activity.VideoItemContentType
import com.syrinia.gamelauncher.ui.user.activity.VideoItemKey
import com.syrinia.gamelauncher.ui.user.activity.VideoListItemContent
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel
import kotlinx.collections.immutable.ImmutableList

/**
 * Callbacks are not called here; each is handed unchanged to the header or row content objects, so
 * their meaning is defined there.
 */
class LazyVideoListBuilder(
    private val videos: ImmutableList<Any?>,
    private val unoriginalVideos: List<Any?>,
    private val hasVideos: Boolean,
    private val state: YTContentState,
    private val tooltipScope: HighlightTooltipScope,
    private val channel: YTChannel?,
    private val onHeaderClick: () -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val onVideoClick: (Any?) -> Unit,
    private val itemContent: (Any?, Any?, Boolean) -> Unit,
    private val onMoreClick: (Any?) -> Unit,
    private val onShareClick: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val onPhotoClick: (Any?) -> Unit,
    private val onMoreResumeClick: (Any?) -> Unit,
    private val onOpenGameResume: (Any?, Long) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is always emitted first, so it sits at index 0 and video rows start at index
        // 1.
        scope.item(
            content = ChannelHeaderItem(
                hasVideos = hasVideos,
                state = state,
                tooltipScope = tooltipScope,
                channel = channel,
                videos = unoriginalVideos,
                onHeaderClick = onHeaderClick,
                onSubscribeClick = onSubscribeClick,
            ),
        )

        // The branch tests videos, while the count, keys, content types and row content below all
        // read unoriginalVideos; for example three entries there give four list items in total.
        if (videos.isNotEmpty()) {
            // LazyListScope requires keys to be unique within the list, so VideoItemKey must yield
            // distinct values for the entries of unoriginalVideos.
            scope.items(
                count = unoriginalVideos.size,
                key = VideoItemKey(
                    videoListKey = ViewStateLongOrVideoIdMapper(1),
                    videos = unoriginalVideos,
                ),
                contentType = VideoItemContentType(videos = unoriginalVideos),
                itemContent = VideoListItemContent(
                    videos = unoriginalVideos,
                    hasVideos = hasVideos,
                    onVideoClick = onVideoClick,
                    itemContent = itemContent,
                    onMoreClick = onMoreClick,
                    onShareClick = onShareClick,
                    onRetry = onRetry,
                    onDismiss = onDismiss,
                    onPhotoClick = onPhotoClick,
                    onMoreResumeClick = onMoreResumeClick,
                    onOpenGameResume = onOpenGameResume,
                ),
            )
        } else {
            // With no videos the list has exactly two items: the header and this fixed item.
            scope.item(content = `ComposableSingletons$YTVideoContentKt`.lambda_1)
        }
    }
}

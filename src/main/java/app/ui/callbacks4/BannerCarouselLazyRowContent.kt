/*
 * Builds the items of a horizontal lazy list for a game's banner carousel: an optional video item
 * first, then one image item per URL, and a placeholder only when the row would otherwise be
 * empty. Every item gets the same itemWidth, and image items also get currentIndex and the preview
 * callback.
 */
package app.ui.callbacks4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.BannerImageItem
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileEmptyPlaceholder
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileVideoItem
import kotlinx.collections.immutable.ImmutableList

/**
 * LazyListScope content (LazyRow) for the banner carousel:
 * video header item + per-banner items + empty placeholder.
 */
class BannerCarouselLazyRowContent(
    private val video: GameInfo.YouTubeVideo?,
    private val imageUrls: ImmutableList<String>,
    private val onPreview: (GameInfo.YouTubeVideo) -> Unit,
    private val itemWidth: Float,
    private val currentIndex: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (video != null) {
            scope.item {
                GameProfileVideoItem(video, onPreview, itemWidth)
            }
        }

        // Each image item gets its index within imageUrls, not its position in the row, so the
        // first image is index 0 even when a video item comes before it.
        scope.itemsIndexed(imageUrls) { index, url ->
            BannerImageItem(url, index, itemWidth, onPreview, currentIndex)
        }

        if (video == null && imageUrls.isEmpty()) {
            scope.item { GameProfileEmptyPlaceholder(itemWidth) }
        }
    }
}

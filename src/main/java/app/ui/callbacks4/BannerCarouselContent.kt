/*
 * Holds every argument of a GameBannerCarousel call so that invoking it with a Composer repeats
 * the same call with the stored values.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.GameBannerCarousel
import kotlinx.collections.immutable.ImmutableList

class BannerCarouselContent(
    val video: GameInfo.YouTubeVideo?,
    val imageUrls: ImmutableList<String>,
    val modifier: Modifier,
    val height: Dp,
    val onItemClick: (GameInfo.YouTubeVideo?) -> Unit,
    val changed: Int,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        recomposeChanged: Int,
    ) {
        // The stored changed value gets its lowest bit set by or 1 before going through
        // updateChangedFlags. Flags is passed on unchanged, and the incoming recomposeChanged is
        // ignored.
        GameBannerCarousel(video, imageUrls, modifier, height, onItemClick, composer, updateChangedFlags(changed or 1), flags)
    }
}

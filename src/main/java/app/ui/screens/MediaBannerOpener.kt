/*
 * Opens the media banner for a game: its info becomes a carousel media list, and the clicked index
 * is passed through unchanged as the start.
 */
package app.ui.screens

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.media.CarouselMedia
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayNavigator

class MediaBannerOpener(
    private val navigator: OXOPlayNavigator,
) : (GameInfo, Int) -> Unit {
    override fun invoke(info: GameInfo, index: Int) {
        navigator.openMediaBanner(
            CarouselMedia.mediaListFromGameInfo(info),
            index,
        )
    }
}

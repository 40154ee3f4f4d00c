/*
 * Models what a media carousel can show, either a photo URL or a video id. Being Parcelable, a
 * list of these can travel in a Bundle.
 */
package com.syrinia.gamelauncher.ui.media

import android.os.Parcelable
import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CarouselMedia : Parcelable {
    @Parcelize
    data class Photo(val photoUrl: String) : CarouselMedia()

    @Parcelize
    data class YTVideo(val videoId: String) : CarouselMedia()

    companion object {

        fun mediaListFromGameInfo(gameInfo: GameInfo): List<CarouselMedia> {
            val videoId = gameInfo.video?.ytVideoId
            val photoUrls = gameInfo.imageUrls
            return buildList {
                // A video, when there is one, is always first, so three images plus a video gives
                // four items with the photos at indices 1 to 3.
                videoId?.let { add(element = YTVideo(it)) }
                addAll(elements = photoUrls.map { Photo(it) })
            }
        }
    }
}

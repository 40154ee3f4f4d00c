/*
 * Holds one announcement's display data as a Parcelable, so it can be passed in a Bundle, and
 * offers a factory for sample instances.
 */
package com.syrinia.gamelauncher.ui.announcement

import android.os.Parcelable
import com.syrinia.core_repo.serializer.CTAType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementInfo(
    val id: String,
    val title: String,
    val contentText: String,
    val imgUrl: String?,
    val imgFilePath: String?,
    val isLottieAnimation: Boolean?,
    val ctaText: String,
    val cancellable: Boolean,
    val displayDate: String,
    val ctaType: CTAType,
    val redirectUrl: String?,
    val displayOnLaunch: Boolean
) : Parcelable {
    companion object {
        /**
         * Appends the id to each text field, e.g. fake("3") gives title "title 3", with a remote
         * image, no local file, a Close CTA and no display on launch.
         */
        fun fake(id: String) = AnnouncementInfo(
            id = id,
            title = "title $id",
            contentText = "contentText $id",
            imgUrl = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/announcement%2F243844.jpg?alt=media&token=YOUR_TOKEN",
            imgFilePath = null,
            isLottieAnimation = null,
            ctaText = "CTA $id",
            cancellable = true,
            displayDate = "2011/1/11",
            ctaType = CTAType.Close,
            redirectUrl = null,
            displayOnLaunch = false
        )
    }
}

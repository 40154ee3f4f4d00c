/*
 * Announcement data read from JSON, where several keys differ from the property names: text,
 * confirmBtnMsg, hasCloseBtn, updatedAt and isObvious map to contentText, ctaText, cancellable,
 * displayDate and displayOnLaunch. ctaType and displayDate carry qualifier annotations, so Moshi
 * converts them with the adapters registered for CTATypeQualifier and ZonedDateTimeString.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.CTAType
import com.syrinia.core_repo.serializer.CTATypeQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class AnnouncementData(
    @Json(name = "id")
    val id: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "text")
    val contentText: String,

    @Json(name = "imgUrl")
    val imgUrl: String?,

    @Json(name = "confirmBtnMsg")
    val ctaText: String,

    @CTATypeQualifier
    @Json(name = "confirmBtnType")
    val ctaType: CTAType,

    @Json(name = "redirectUrl")
    val redirectUrl: String?,

    @Json(name = "hasCloseBtn")
    val cancellable: Boolean,

    @ZonedDateTimeString
    @Json(name = "updatedAt")
    val displayDate: ZonedDateTime,

    @Json(name = "isObvious")
    val displayOnLaunch: Boolean,
) {
    companion object {
        /**
         * Builds a sample announcement whose title, content and button text embed the given id;
         * for example, fake("7") has title "title 7" and ctaText "CTA 7". displayDate is taken
         * from the current clock, so two calls with the same id are not guaranteed to be equal.
         */
        fun fake(id: String): AnnouncementData {
            val title = "title $id"
            val content = "contentText $id"
            val button = "CTA $id"
            return AnnouncementData(
                id,
                title,
                content,
                "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/announcement%2F243844.jpg?alt=media&token=YOUR_STORAGE_TOKEN",
                button,
                CTAType.DeepLink,
                "https://launcher.example/gamelauncher/game/com.sample.game",
                true,
                ZonedDateTime.now(),
                true
            )
        }
    }
}

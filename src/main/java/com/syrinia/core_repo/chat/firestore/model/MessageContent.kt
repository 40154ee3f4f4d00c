/*
 * Models chat message content as a sealed Moshi hierarchy: a "type" label chooses Text, Image or
 * Accepted, and DefaultNull makes unknown labels decode to null instead of failing. fake() builds
 * a random instance of any of the three kinds.
 */
package com.syrinia.core_repo.chat.firestore.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.DefaultNull
import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import java.util.UUID
import kotlin.random.Random

@JsonClass(generateAdapter = true, generator = "sealed:type")
@DefaultNull
sealed class MessageContent {

    @TypeLabel(label = "IMAGE")
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "imgUrl")
        val imgUrl: String,
        @Json(name = "requestId")
        val requestId: String
    ) : MessageContent() {
        val path: String
            get() = if (imgUrl.startsWith("http")) imgUrl else "file://$imgUrl"
    }

    /**
     * requestId is nullable here, unlike Image, so text without one still decodes.
     */
    @TypeLabel(label = "TEXT")
    @JsonClass(generateAdapter = true)
    data class Text(
        @Json(name = "content")
        val content: String,
        @Json(name = "requestId")
        val requestId: String?
    ) : MessageContent()

    /**
     * Has no fields, so its JSON carries only the type label.
     */
    @TypeLabel(label = "ACCEPTED")
    @JsonClass(generateAdapter = true)
    class Accepted() : MessageContent()

    companion object{
        /**
         * (0..2).random() yields 0, 1 or 2, and the else branch handles 2.
         */
        fun fake(): MessageContent =  when ((0..2).random()) {
            0 -> Text("Hello",
                UUID.randomUUID().toString())
            1 -> Image(
                "https://source.unsplash.com/featured/${Random.nextInt()}",
                UUID.randomUUID().toString())
            else -> Accepted()
        }
    }
}

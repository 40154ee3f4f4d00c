/*
 * Reads and writes ReelCommentEntity as a JSON object through Moshi. Each field is handled by an
 * adapter that init obtains once from the Moshi instance. fromJson walks the object key by key,
 * matching names against options, and collects every null or absent required field as a
 * JsonDataException in errorMessage, so all problems surface in one exception. The mask bit for
 * replyUser decides which constructor call is made, so an absent replyUser falls back to the
 * entity's default. toJson writes the same six keys that fromJson reads.
 */
package com.syrinia.core_repo.reel.comment

import com.syrinia.core_repo.post.comment.CommentUser
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import kotlin.KotlinNullPointerException

import org.threeten.bp.ZonedDateTime

class ReelCommentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReelCommentEntity>() {

    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches 0 to 5 in fromJson. The JSON keys createAt and reelsUuid differ from the Kotlin
     * property names createdAt and reelId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "createAt",
        "reelsUuid",
        "content",
        "replyUser",
        "user"
    )

    /**
     * Shared by id, reelsUuid and content, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String>

    /**
     * Requested with the ZonedDateTimeString qualifier, so Moshi supplies the adapter registered
     * for that qualifier rather than one for plain ZonedDateTime.
     */
    private val zonedDateTimeAtZonedDateTimeStringAdapter: JsonAdapter<ZonedDateTime>

    private val nullableReplyUserAdapter: JsonAdapter<ReplyUser?>

    private val commentUserAdapter: JsonAdapter<CommentUser>

    /**
     * Adapters are looked up once per adapter instance, not on every read or write; the string
     * argument names the field for Moshi's messages.
     */
    init {

        stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")

        zonedDateTimeAtZonedDateTimeStringAdapter = moshi.adapter(
            ZonedDateTime::class.java,
            setOf(ZonedDateTimeString()),
            "createdAt"
        )

        nullableReplyUserAdapter = moshi.adapter(
            ReplyUser::class.java,
            emptySet(),
            "replyUser"
        )

        commentUserAdapter = moshi.adapter(CommentUser::class.java, emptySet(), "user")
    }

    /**
     * The 42 only sizes the builder; the resulting text is always the same.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReelCommentEntity").append(')')

    }

    override fun fromJson(reader: JsonReader): ReelCommentEntity {
        // Each field starts null, so after the loop a null means the key never arrived.
        var id: String? = null
        var createdAt: ZonedDateTime? = null
        var reelId: String? = null
        var content: String? = null
        var replyUser: ReplyUser? = null
        var user: CommentUser? = null
        // Bit 4 is cleared once replyUser was read; otherwise its default value is used
        var mask: Int = -1
        // isError to isError4 record that id, createdAt, reelId, content or user was present but
        // null, so the missing-property checks after the loop do not report the same field twice.
        var isError: Boolean = false
        var isError1: Boolean = false
        var isError2: Boolean = false
        var isError3: Boolean = false
        var isError4: Boolean = false
        // Errors accumulate here instead of throwing at the first one; all entries are joined with
        // newlines into one JsonDataException at the end.
        var errorMessage: Set<JsonDataException> = emptySet()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {

                    reader.skipName();

                    reader.skipValue();
                }
                0 -> {
                    // A repeated key overwrites the earlier value; a later null adds an error but
                    // keeps the earlier value, and the read still fails.
                    val result: String? = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errorMessage = errorMessage.plus(
                            unexpectedNull("id", "id", reader)
                        )
                        isError = true
                    } else id = result
                }

                1 -> {
                    val result: ZonedDateTime? =
                        zonedDateTimeAtZonedDateTimeStringAdapter.fromJson(reader)
                    if (result == null) {
                        errorMessage = errorMessage.plus(
                            unexpectedNull("createdAt", "createAt", reader)
                        )
                        isError1 = true
                    } else createdAt = result
                }

                2 -> {
                    val result: String? = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errorMessage = errorMessage.plus(
                            unexpectedNull("reelId", "reelsUuid", reader)
                        )
                        isError2 = true
                    } else reelId = result
                }

                3 -> {
                    val result: String? = stringAdapter.fromJson(reader)

                    if (result == null) {
                        errorMessage = errorMessage.plus(
                            unexpectedNull("content", "content", reader)
                        )
                        isError3 = true
                    } else content = result
                }

                4 -> {
                    // Null is accepted here, and an explicit null still clears the bit, so the
                    // first constructor call passes null instead of the default.
                    replyUser = nullableReplyUserAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    val result: CommentUser? = commentUserAdapter.fromJson(reader)

                    if (result == null) {
                        errorMessage = errorMessage.plus(
                            unexpectedNull("user", "user", reader)
                        )
                        isError4 = true
                    } else user = result
                }
            }
        }
        reader.endObject()
        // Runs only when no null was reported for id; for example, an object with no id key gets a
        // missing-property error here.
        if (!isError && id == null) {
            errorMessage = errorMessage.plus(
                missingProperty("id", "id", reader)
            )
        }

        if (!isError1 && createdAt == null) {
            errorMessage = errorMessage.plus(
                missingProperty("createdAt", "createAt", reader)
            )
        }

        if (!isError2 && reelId == null) {
            errorMessage = errorMessage.plus(missingProperty("reelId", "reelsUuid", reader))
        }

        if (!isError3 && content == null) {
            errorMessage = errorMessage.plus(missingProperty("content", "content", reader))
        }

        if (!isError4 && user == null) {
            errorMessage = errorMessage.plus(missingProperty("user", "user", reader))
        }

        // With no errors, every required variable is non-null, so the casts below cannot fail.
        return if (errorMessage.size == 0) {
            // -1 with bit 4 (0x10 = 16) cleared is -17, which means replyUser appeared in the
            // input; any other mask means it was absent.
            if (mask == -17) {
                ReelCommentEntity(
                    id = id as String,
                    createdAt = createdAt as ZonedDateTime,
                    reelId = reelId as String,
                    content = content as String,
                    replyUser = replyUser,
                    user = user as CommentUser
                )
            } else {
                // replyUser is left out so that the constructor's default value applies.
                ReelCommentEntity(
                    id = id as String,
                    createdAt = createdAt as ZonedDateTime,
                    reelId = reelId as String,
                    content = content as String,
                    user = user as CommentUser
                )
            }
        } else throw JsonDataException(errorMessage.joinToString(separator = "\n"))
    }

    override fun toJson(writer: JsonWriter, value: ReelCommentEntity?): Unit {
        // This adapter never writes JSON null for the entity itself.
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys use the same spellings that fromJson matches, so writing and then reading restores
        // every field.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("createAt")
        this.zonedDateTimeAtZonedDateTimeStringAdapter.toJson(writer, value.createdAt)
        writer.name("reelsUuid")
        this.stringAdapter.toJson(writer, value.reelId)
        writer.name("content")
        this.stringAdapter.toJson(writer, value.content)
        writer.name("replyUser")
        // The key is written even when replyUser is null; the null is handed to
        // nullableReplyUserAdapter.
        this.nullableReplyUserAdapter.toJson(writer, value.replyUser)
        writer.name("user")
        this.commentUserAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}

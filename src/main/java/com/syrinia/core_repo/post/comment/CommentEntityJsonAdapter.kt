/*
 * Converts a comment between JSON and CommentEntity with Moshi, using the keys listed in options,
 * several of which differ from the property names (createAt for createdAt, forumItemUuid for
 * forumItemId, link for linkInfo). fromJson walks the object once and keeps each recognised value
 * in a local. It records every null or missing required field as an error and throws them all
 * together. It then builds the entity with the primary constructor, or with the defaults
 * constructor driven by a bit mask when some defaulted keys were absent. toJson writes every
 * property back under the same keys, and both directions share the per-type adapters obtained from
 * the Moshi instance at construction.
 */
package com.syrinia.core_repo.post.comment

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.ZonedDateTime

class CommentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CommentEntity>() {
    /**
     * The position of each name here is the value selectName returns, so the when branches in
     * fromJson must stay in this order; a key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createAt", "updatedAt", "forumItemUuid",
            "content", "photoUrl", "isForumItemBanned", "isBanned", "replyUser", "link",
            "user")

    /**
     * Shared by id, forumItemUuid and content, which are all required non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * Both date adapters are looked up with the ZonedDateTimeString qualifier, so the text form of
     * createAt and updatedAt is whatever the adapter registered for that qualifier handles.
     */
    private val zonedDateTimeStringAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, setOf(ZonedDateTimeString()),
                    "createdAt")

    private val zonedDateTimeStringAdapter1: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, setOf(ZonedDateTimeString()),
                    "updatedAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "photoUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isForumItemBanned")

    private val nullableReplyUserAdapter: JsonAdapter<ReplyUser?> =
            moshi.adapter<ReplyUser?>(ReplyUser::class.java, emptySet(), "replyUser")

    /**
     * Registered under the label linkInfo but read from and written to the JSON key link.
     */
    private val nullableLinkInfoAdapter: JsonAdapter<LinkInfo?> =
            moshi.adapter<LinkInfo?>(LinkInfo::class.java, emptySet(), "linkInfo")

    private val commentUserAdapter: JsonAdapter<CommentUser> =
            moshi.adapter<CommentUser>(CommentUser::class.java, emptySet(), "user")

    /**
     * Expects the reader at the start of an object and consumes it through its end; a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CommentEntity {
        // Problems are collected and reported together after the whole object has been read
        var errors: Set<JsonDataException> = emptySet()
        reader.beginObject()
        var id: String? = null
        // Each WasNull flag records an explicit JSON null, so that field gets only the
        // unexpected-null error and not a second missing-property error after the loop; for
        // example {"id": null} yields a single error for id.
        var idWasNull = false
        var createdAt: ZonedDateTime? = null
        var createdAtWasNull = false
        var updatedAt: ZonedDateTime? = null
        var updatedAtWasNull = false
        var forumItemId: String? = null
        var forumItemIdWasNull = false
        var content: String? = null
        var contentWasNull = false
        var photoUrl: String? = null
        // These start values only fill their slots for the defaults constructor; when a flag is
        // absent its bit stays set, and the constructor default is used instead.
        var isForumItemBanned = false
        var isBanned = false
        var replyUser: ReplyUser? = null
        var linkInfo: LinkInfo? = null
        var user: CommentUser? = null
        var userWasNull = false
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1
                -> {
                    // Drops an unrecognised key together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0                  -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                                "id",
                                "id",
                                reader
                        )
                        idWasNull = true
                    } else {
                        id = value
                    }
                }

                1                  -> {
                    val value = this.zonedDateTimeStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                                "createdAt", "createAt", reader
                        )
                        createdAtWasNull = true
                    } else {
                        createdAt = value
                    }
                }

                2                  -> {
                    val value = this.zonedDateTimeStringAdapter1.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                                "updatedAt", "updatedAt", reader
                        )
                        updatedAtWasNull = true
                    } else {
                        updatedAt = value
                    }
                }

                3                  -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                                "forumItemId", "forumItemUuid", reader
                        )
                        forumItemIdWasNull = true
                    } else {
                        forumItemId = value
                    }
                }

                4                  -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                                "content",
                                "content",
                                reader
                        )
                        contentWasNull = true
                    } else {
                        content = value
                    }
                }

                // photoUrl has no default bit, so an absent key and a JSON null both leave it
                // null.
                5                  -> photoUrl = this.nullableStringAdapter.fromJson(reader)
                6                  -> {
                    val tmp = this.booleanAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull(
                                "isForumItemBanned", "isForumItemBanned", reader
                        )
                    } else {
                        isForumItemBanned = tmp
                    }
                    // -65 is every bit except bit 6, the position of isForumItemBanned among the
                    // constructor parameters; the bit is cleared even when the value was null,
                    // because the error thrown later stops construction anyway.
                    mask = mask and -65
                }

                7                  -> {
                    val tmp = this.booleanAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull(
                                "isBanned", "isBanned", reader
                        )
                    } else {
                        isBanned = tmp
                    }
                    // -129 clears bit 7 for isBanned; replyUser and linkInfo below use bits 8
                    // (-257) and 9 (-513).
                    mask = mask and -129
                }

                8                  -> {
                    // An explicit null is accepted and still clears the bit, so null is passed
                    // rather than the default.
                    replyUser = this.nullableReplyUserAdapter.fromJson(reader)
                    mask = mask and -257
                }

                9                  -> {
                    linkInfo = this.nullableLinkInfoAdapter.fromJson(reader)
                    mask = mask and -513
                }

                10                 -> {
                    val value = this.commentUserAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                                "user",
                                "user",
                                reader
                        )
                        userWasNull = true
                    } else {
                        user = value
                    }
                }
            }
        }

        reader.endObject()
        // Only the six required fields are checked here; the flags, photoUrl, replyUser and
        // linkInfo may be absent.
        if (!idWasNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader)
        }
        if (!createdAtWasNull && createdAt == null) {
            errors = errors + Util.missingProperty("createdAt", "createAt", reader)
        }
        if (!updatedAtWasNull && updatedAt == null) {
            errors = errors + Util.missingProperty("updatedAt", "updatedAt", reader)
        }
        if (!forumItemIdWasNull && forumItemId == null) {
            errors = errors + Util.missingProperty("forumItemId", "forumItemUuid", reader)
        }
        if (!contentWasNull && content == null) {
            errors = errors + Util.missingProperty("content", "content", reader)
        }
        if (!userWasNull && user == null) {
            errors = errors + Util.missingProperty("user", "user", reader)
        }
        // All collected problems go into one exception, one per line, so a payload missing both id
        // and user reports both.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // -961 is -1 with bits 6 to 9 cleared (64+128+256+512 = 960), so all four defaulted keys
        // were present and the primary constructor can be called directly. The casts cannot fail,
        // because an empty error set means every required local is non-null.
        if (mask == -961) {
            return CommentEntity(id as String, createdAt as ZonedDateTime, updatedAt as ZonedDateTime, forumItemId as String, content as String,
                    photoUrl, isForumItemBanned,
                    isBanned, replyUser, linkInfo, user as CommentUser
            )
        }

        // Absent optional fields are filled in by the Kotlin defaults constructor
        val defaultsConstructor = CommentEntity::class.java.getDeclaredConstructor(
                String::class.java, ZonedDateTime::class.java, ZonedDateTime::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, ReplyUser::class.java, LinkInfo::class.java, CommentUser::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        // Bits still set in mask tell the constructor which parameters take their default. For
        // example, a payload lacking only link ends with mask -449, where bit 9 is still set, so
        // linkInfo gets its default and the read values fill the rest. The trailing null fills the
        // marker parameter.
        return defaultsConstructor.newInstance(
                id, createdAt, updatedAt, forumItemId, content, photoUrl, isForumItemBanned, isBanned, replyUser, linkInfo, user,
                mask, null
        )
    }

    /**
     * Writes all eleven keys in the order of options, using createAt, forumItemUuid and link where
     * the property names differ, so fromJson can read the result back.
     */
    override fun toJson(writer: JsonWriter, value: CommentEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value.id)
            writer.name("createAt")
            this.zonedDateTimeStringAdapter.toJson(writer, value.createdAt)
            writer.name("updatedAt")
            this.zonedDateTimeStringAdapter1.toJson(writer, value.updatedAt)
            writer.name("forumItemUuid")
            this.stringAdapter.toJson(writer, value.forumItemId)
            writer.name("content")
            this.stringAdapter.toJson(writer, value.content)
            writer.name("photoUrl")
            this.nullableStringAdapter.toJson(writer, value.photoUrl)
            writer.name("isForumItemBanned")
            this.booleanAdapter.toJson(writer, value.isForumItemBanned)
            writer.name("isBanned")
            this.booleanAdapter.toJson(writer, value.isBanned)
            writer.name("replyUser")
            this.nullableReplyUserAdapter.toJson(writer, value.replyUser)
            writer.name("link")
            this.nullableLinkInfoAdapter.toJson(writer, value.linkInfo)
            writer.name("user")
            this.commentUserAdapter.toJson(writer, value.user)
            writer.endObject()
        }
    }

    /**
     * Identifies the adapter when it is printed, for example while inspecting a Moshi instance.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CommentEntity)"
    }
}

/*
 * Reads and writes NotificationEntity as a JSON object with Moshi, using one delegate adapter per
 * value kind, with qualifier annotations choosing the adapters for the timestamp, action, type and
 * category. fromJson matches each key against options by position and fills a local per property.
 * It records which optional properties appeared by clearing bits in mask0. Null or missing
 * required values are gathered into one JsonDataException after the object ends. The entity is
 * then built through the primary constructor when every bit-tracked optional key appeared, or else
 * through the Kotlin defaults constructor found by reflection; toJson writes all 24 keys in a
 * fixed order.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.api.serialize.NotificationAction
import com.syrinia.core_repo.api.serialize.NotificationActionQualifier
import com.syrinia.core_repo.api.serialize.NotificationCategoryQualifier
import com.syrinia.core_repo.api.serialize.NotificationType
import com.syrinia.core_repo.api.serialize.NotificationTypeQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

import org.threeten.bp.ZonedDateTime

/**
 * All delegate adapters are resolved once from the given Moshi when the adapter is constructed,
 * then reused for every read and write.
 */
public class NotificationEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationEntity>() {
  /**
   * The position of each name in this list is the value selectName returns, so both the when
   * branches in fromJson and the mask bits depend on this order: inserting or moving a name shifts
   * every later case. The key "forumItemUuid" at index 7 feeds the forumItemId property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "createAt", "action", "type",
      "category", "haveRead", "senderId", "forumItemUuid", "commentId", "reelsCommentId", "photoUrl",
      "content", "text", "rank", "gameId", "channelId", "messageId", "isForumItemBanned",
      "isCommentBanned", "replyUserId", "replyUserDisplayName", "linkUrl", "highlightId", "reelsId")

  /**
   * Non-null String adapter used only for the required id; the name argument only labels
   * adapter-lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The ZonedDateTimeString qualifier makes Moshi pick the adapter registered for that annotation
   * rather than a plain ZonedDateTime one; if the Moshi instance has no such adapter, constructing
   * this class fails here.
   */
  private val zonedDateTimeAtZonedDateTimeStringAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(ZonedDateTimeString()), "createAt")

  /**
   * Chosen by NotificationActionQualifier; the type and category adapters below follow the same
   * pattern with their own qualifiers.
   */
  private val notificationActionAtNotificationActionQualifierAdapter:
      JsonAdapter<NotificationAction> = moshi.adapter(NotificationAction::class.java,
      setOf(NotificationActionQualifier()), "action")

  private val notificationTypeAtNotificationTypeQualifierAdapter: JsonAdapter<NotificationType> =
      moshi.adapter(NotificationType::class.java, setOf(NotificationTypeQualifier()), "type")

  private val notificationCategoryAtNotificationCategoryQualifierAdapter:
      JsonAdapter<NotificationCategory> = moshi.adapter(NotificationCategory::class.java,
      setOf(NotificationCategoryQualifier()), "category")

  /**
   * Boxed Boolean, so a JSON null reads as Kotlin null; shared by haveRead, isForumItemBanned and
   * isCommentBanned.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "haveRead")

  /**
   * Shared by all fourteen optional String properties, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "senderId")

  /**
   * Boxed Long, shared by rank and highlightId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "rank")

  /**
   * Expects the reader to be positioned at an object, which it reads fully before validating and
   * constructing. A key that appears twice keeps its last value, but an error recorded for an
   * earlier null stays, so {"id": null, "id": "a"} still throws.
   */
  public override fun fromJson(reader: JsonReader): NotificationEntity? {
    // Errors are gathered rather than thrown at once, so one exception reports every bad required
    // property; because this is a Set, identical messages collapse.
    var errors: Set<String> = emptySet()
    var id: String? = null
    var createAt: ZonedDateTime? = null
    var action: NotificationAction? = null
    var type: NotificationType? = null
    var category: NotificationCategory? = null
    var haveRead: Boolean? = null
    var senderId: String? = null
    var forumItemId: String? = null
    var commentId: String? = null
    var reelsCommentId: String? = null
    var photoUrl: String? = null
    var content: String? = null
    var text: String? = null
    var rank: Long? = null
    var gameId: String? = null
    var channelId: String? = null
    var messageId: String? = null
    var isForumItemBanned: Boolean? = null
    var isCommentBanned: Boolean? = null
    var replyUserId: String? = null
    var replyUserDisplayName: String? = null
    var linkUrl: String? = null
    var highlightId: Long? = null
    var reelsId: String? = null
    // These flags stop a required property that was present but null from being reported a second
    // time as missing.
    var idSetToNull = false
    var createAtSetToNull = false
    var actionSetToNull = false
    var typeSetToNull = false
    var categorySetToNull = false
    // Starts with all 32 bits set. Each optional key at index 6 to 23 that appears, even with a
    // null value, clears its own bit, so a bit left set means the property was absent and should
    // take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            // The reader's path goes into the message, and parsing continues so later keys are
            // still checked.
            errors = errors + Util.unexpectedNull("id", "id", reader).message.orEmpty()
            idSetToNull = true
          } else {
            id = result
          }
        }
        1 -> {
          val result = zonedDateTimeAtZonedDateTimeStringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("createAt", "createAt", reader).message.orEmpty()
            createAtSetToNull = true
          } else {
            createAt = result
          }
        }
        2 -> {
          val result = notificationActionAtNotificationActionQualifierAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("action", "action", reader).message.orEmpty()
            actionSetToNull = true
          } else {
            action = result
          }
        }
        3 -> {
          val result = notificationTypeAtNotificationTypeQualifierAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("type", "type", reader).message.orEmpty()
            typeSetToNull = true
          } else {
            type = result
          }
        }
        4 -> {
          val result = notificationCategoryAtNotificationCategoryQualifierAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("category", "category", reader).message.orEmpty()
            categorySetToNull = true
          } else {
            category = result
          }
        }
        // haveRead clears no mask bit: it is passed as read, or as null when absent, on both
        // construction paths, and never affects which path is taken.
        5 -> haveRead = nullableBooleanAdapter.fromJson(reader)
        6 -> {
          senderId = nullableStringAdapter.fromJson(reader)
          // The bit number equals the option index: 1 shl 6 is 0x40, so its inverse removes only
          // that bit.
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          forumItemId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          commentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          reelsCommentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          photoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          rank = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          gameId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          channelId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          messageId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          isForumItemBanned = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          isCommentBanned = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          replyUserId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          replyUserDisplayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          linkUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          highlightId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          reelsId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the missing-property checks below must run only after the whole
    // object is read, since a key may appear anywhere in it.
    reader.endObject()
    // Only a key that never appeared lands here; a key that was present but null was already
    // reported above.
    if (!idSetToNull && id == null) {
      errors = errors + Util.missingProperty("id", "id", reader).message.orEmpty()
    }
    if (!createAtSetToNull && createAt == null) {
      errors = errors + Util.missingProperty("createAt", "createAt", reader).message.orEmpty()
    }
    if (!actionSetToNull && action == null) {
      errors = errors + Util.missingProperty("action", "action", reader).message.orEmpty()
    }
    if (!typeSetToNull && type == null) {
      errors = errors + Util.missingProperty("type", "type", reader).message.orEmpty()
    }
    if (!categorySetToNull && category == null) {
      errors = errors + Util.missingProperty("category", "category", reader).message.orEmpty()
    }
    // All messages are joined with newlines into one exception, so the !! below cannot fail for
    // the five required values.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xff00003f has bits 0 to 5 and 24 to 31 set and bits 6 to 23 cleared, which matches a mask
    // where every optional key appeared. Example: if only "rank" is missing, bit 13 stays set,
    // mask0 becomes 0xff00203f, and the defaults path is taken.
    if (mask0 == 0xff00003f.toInt()) {
      return NotificationEntity(
        id = id!!,
        createAt = createAt!!,
        action = action!!,
        type = type!!,
        category = category!!,
        haveRead = haveRead,
        senderId = senderId,
        forumItemId = forumItemId,
        commentId = commentId,
        reelsCommentId = reelsCommentId,
        photoUrl = photoUrl,
        content = content,
        text = text,
        rank = rank,
        gameId = gameId,
        channelId = channelId,
        messageId = messageId,
        isForumItemBanned = isForumItemBanned,
        isCommentBanned = isCommentBanned,
        replyUserId = replyUserId,
        replyUserDisplayName = replyUserDisplayName,
        linkUrl = linkUrl,
        highlightId = highlightId,
        reelsId = reelsId,
      )
    } else {
      // Some optional properties were absent: let the defaults constructor fill them in.
      val args = arrayOfNulls<Any?>(26)
      // Twenty-four property slots come first, then the mask, then the marker slot, in the order
      // the declared constructor lists its parameters.
      args[0] = id
      args[1] = createAt
      args[2] = action
      args[3] = type
      args[4] = category
      args[5] = haveRead
      args[6] = senderId
      args[7] = forumItemId
      args[8] = commentId
      args[9] = reelsCommentId
      args[10] = photoUrl
      args[11] = content
      args[12] = text
      args[13] = rank
      args[14] = gameId
      args[15] = channelId
      args[16] = messageId
      args[17] = isForumItemBanned
      args[18] = isCommentBanned
      args[19] = replyUserId
      args[20] = replyUserDisplayName
      args[21] = linkUrl
      args[22] = highlightId
      args[23] = reelsId
      // Kotlin's synthetic defaults constructor substitutes the declared default for each
      // parameter whose mask bit is set, and otherwise uses the value passed in.
      args[24] = mask0
      // The trailing DefaultConstructorMarker parameter only makes the signature distinct and is
      // passed as null.
      args[25] = null
      // Looked up by reflection on every call that reaches this branch. The parameter list must
      // match NotificationEntity's properties in declaration order, with boxed Boolean and Long
      // and a primitive int mask, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor = NotificationEntity::class.java.getDeclaredConstructor(
        String::class.java,
        ZonedDateTime::class.java,
        NotificationAction::class.java,
        NotificationType::class.java,
        NotificationCategory::class.java,
        Boolean::class.javaObjectType,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Long::class.javaObjectType,
        String::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        String::class.java,
        String::class.java,
        String::class.java,
        Long::class.javaObjectType,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      )
      // Spreads args as the varargs; an exception thrown inside the constructor comes back wrapped
      // in InvocationTargetException.
      return localConstructor.newInstance(*args)
    }
  }

  /**
   * Writes all 24 keys in options order, with forumItemId under "forumItemUuid" so that fromJson
   * reads it back into the same property. Whether null optional values appear in the output is
   * decided by the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: NotificationEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("createAt")
    zonedDateTimeAtZonedDateTimeStringAdapter.toJson(writer, value.createAt)
    writer.name("action")
    notificationActionAtNotificationActionQualifierAdapter.toJson(writer, value.action)
    writer.name("type")
    notificationTypeAtNotificationTypeQualifierAdapter.toJson(writer, value.type)
    writer.name("category")
    notificationCategoryAtNotificationCategoryQualifierAdapter.toJson(writer, value.category)
    writer.name("haveRead")
    nullableBooleanAdapter.toJson(writer, value.haveRead)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("forumItemUuid")
    nullableStringAdapter.toJson(writer, value.forumItemId)
    writer.name("commentId")
    nullableStringAdapter.toJson(writer, value.commentId)
    writer.name("reelsCommentId")
    nullableStringAdapter.toJson(writer, value.reelsCommentId)
    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value.photoUrl)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("rank")
    nullableLongAdapter.toJson(writer, value.rank)
    writer.name("gameId")
    nullableStringAdapter.toJson(writer, value.gameId)
    writer.name("channelId")
    nullableStringAdapter.toJson(writer, value.channelId)
    writer.name("messageId")
    nullableStringAdapter.toJson(writer, value.messageId)
    writer.name("isForumItemBanned")
    nullableBooleanAdapter.toJson(writer, value.isForumItemBanned)
    writer.name("isCommentBanned")
    nullableBooleanAdapter.toJson(writer, value.isCommentBanned)
    writer.name("replyUserId")
    nullableStringAdapter.toJson(writer, value.replyUserId)
    writer.name("replyUserDisplayName")
    nullableStringAdapter.toJson(writer, value.replyUserDisplayName)
    writer.name("linkUrl")
    nullableStringAdapter.toJson(writer, value.linkUrl)
    writer.name("highlightId")
    nullableLongAdapter.toJson(writer, value.highlightId)
    writer.name("reelsId")
    nullableStringAdapter.toJson(writer, value.reelsId)
    writer.endObject()
  }

  /**
   * Labels the adapter with the entity it handles, for debugging output.
   */
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("NotificationEntity").append(')')
  }
}

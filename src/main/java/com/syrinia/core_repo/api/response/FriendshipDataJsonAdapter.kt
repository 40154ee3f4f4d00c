/*
 * Converts FriendshipData to and from JSON with Moshi, using four child adapters fetched once from
 * the supplied Moshi instance. fromJson reads the object key by key, matching names against a
 * fixed option table whose order sets the indexes used in its when branches. It collects every
 * null or missing-field error and throws them together. It then picks a constructor call from a
 * bit mask that records which defaulted properties were seen. toJson writes all nine keys in a
 * fixed order, and the option table, when branches and mask bits must stay in step with
 * FriendshipData's constructor parameters.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class FriendshipDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendshipData>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FriendshipData").append(')') }

  /**
   * The key order here is the index that selectName returns, so id is 0 and channelId is 8; adding
   * or reordering a key means renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isFollowing", "displayName",
      "avatarPhotoUrl", "isSubscribed", "isOfficial", "playingGameId", "recentPlayingGameId",
      "channelId")

  /**
   * Shared by id and displayName; if it yields null, fromJson records an error instead of storing
   * the value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  /**
   * javaObjectType requests the boxed Boolean type, which matches the nullable isFollowing
   * property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isFollowing")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "avatar")

  /**
   * Boolean::class.java is the primitive type; it serves isSubscribed and isOfficial, and a null
   * result from it becomes an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSubscribed")

  public override fun fromJson(reader: JsonReader): FriendshipData {
    // Opens the object and starts an empty set of error messages.
    var errors = emptySet<String>().also { reader.beginObject() }
    // The NullReported flags stop a key that was present but null from being reported a second
    // time as missing after the loop.
    var userId: String? = null
    var userIdNullReported = false
    var name: String? = null
    var nameNullReported = false
    // avatar and the two game ids have no constructor default, so when absent they simply stay
    // null and need no mask bit.
    var avatar: String? = null
    var isSubscribed = false
    var playingGameId: String? = null
    var recentPlayingGameId: String? = null
    var channelId: String? = null
    var isFollowing: Boolean? = null
    var isOfficial = false
    // Starts with every bit set, and reading a defaulted property clears the bit of its
    // constructor parameter: isFollowing is bit 1, isSubscribed bit 4, isOfficial bit 5 and
    // channelId bit 8.
    var `mask0`: Int = -1 

    while (reader.hasNext()) {
      // selectName returns the matched key's index in options, or -1 for a name not in it.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            // Errors accumulate so that one exception can list every problem found in the object.
            errors = errors + Util.unexpectedNull("userId", "id", reader).message.orEmpty()
            userIdNullReported = true
          } else {
            userId = value
          }
        }
        1 -> {
          isFollowing = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("name", "displayName", reader).message.orEmpty()
            nameNullReported = true
          } else {
            name = value
          }
        }
        3 -> {
          avatar = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            // The mask bit is still cleared below on null, which has no effect because the
            // collected error makes the method throw.
            errors = errors + Util.unexpectedNull("isSubscribed", "isSubscribed", reader).message.orEmpty()
          } else {
            isSubscribed = value
          }
          // $mask = $mask and (1 shl 4).inv()
          `mask0` = `mask0` and 0xffffffef.toInt()
        }
        5 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isOfficial", "isOfficial", reader).message.orEmpty()
          } else {
            isOfficial = value
          }
          // $mask = $mask and (1 shl 5).inv()
          `mask0` = `mask0` and 0xffffffdf.toInt()
        }
        6 -> {
          playingGameId = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          recentPlayingGameId = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          channelId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          `mask0` = `mask0` and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // This check runs after the loop because absence is only known once every key has been seen.
    if (!userIdNullReported && userId == null) {
      errors = errors + Util.missingProperty("userId", "id", reader).message.orEmpty()
    }
    if (!nameNullReported && name == null) {
      errors = errors + Util.missingProperty("name", "displayName", reader).message.orEmpty()
    }
    // Messages are joined with newlines, so a missing id and a null displayName appear together in
    // one exception.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xfffffecd is all bits set minus 0x2, 0x10, 0x20 and 0x100, so this branch runs only when
    // all four defaulted keys appeared. JSON without channelId leaves bit 8 set and takes the else
    // branch, which passes the declared default for each set bit. The !! operators cannot fail
    // here, because a null or missing id or name has already thrown.
    return if (`mask0` == 0xfffffecd.toInt()) {
      FriendshipData(
        userId = userId!!,
        isFollowing = isFollowing,
        name = name!!,
        avatar = avatar,
        isSubscribed = isSubscribed,
        isOfficial = isOfficial,
        playingGameId = playingGameId,
        recentPlayingGameId = recentPlayingGameId,
        channelId = channelId)
    } else {
      // Properties that were not read take their default values.
      FriendshipData(
          userId = userId!!,
          isFollowing = if ((`mask0` and 0x2) != 0) null else isFollowing,
          name = name!!,
          avatar = avatar,
          isSubscribed = if ((`mask0` and 0x10) != 0) false else isSubscribed,
          isOfficial = if ((`mask0` and 0x20) != 0) false else isOfficial,
          playingGameId = playingGameId,
          recentPlayingGameId = recentPlayingGameId,
          channelId = if ((`mask0` and 0x100) != 0) null else channelId
      )
    }
  }

  /**
   * Writes every property in constructor order, nulls included, under the same JSON key names that
   * fromJson reads.
   */
  public override fun toJson(writer: JsonWriter, value: FriendshipData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // userId and name are non-null properties, so the non-null String adapter serves both.
    stringAdapter.toJson(writer, value.userId)
    writer.name("isFollowing")
    nullableBooleanAdapter.toJson(writer, value.isFollowing)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.name)
    writer.name("avatarPhotoUrl")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("isSubscribed")
    booleanAdapter.toJson(writer, value.isSubscribed)
    writer.name("isOfficial")
    booleanAdapter.toJson(writer, value.isOfficial)
    writer.name("playingGameId")
    nullableStringAdapter.toJson(writer, value.playingGameId)
    writer.name("recentPlayingGameId")
    nullableStringAdapter.toJson(writer, value.recentPlayingGameId)
    writer.name("channelId")
    nullableStringAdapter.toJson(writer, value.channelId)
    writer.endObject()
  }
}

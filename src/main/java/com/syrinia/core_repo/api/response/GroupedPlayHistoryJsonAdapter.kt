/*
 * Converts GroupedPlayHistory to and from a JSON object with two string fields, gameId and userId,
 * and three long fields, playTime, lastLaunchTime and launchCount. fromJson reads the names in any
 * order, keeps each value in a nullable local and collects problems instead of stopping at the
 * first one. An explicit null and an absent key give different messages, and all of them are
 * thrown together as one JsonDataException after the object is closed. toJson writes the same five
 * names in a fixed order, using one shared string adapter and one shared long adapter.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GroupedPlayHistoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupedPlayHistory>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the branches 0
   * to 4 in fromJson; reordering it would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "playTime", "userId",
      "lastLaunchTime", "launchCount")

  /**
   * This one adapter serves both gameId and userId; the field name passed to Moshi is only the
   * first of those two fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  /**
   * This adapter is shared by playTime, lastLaunchTime and launchCount.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "playTime")

  override fun fromJson(reader: JsonReader): GroupedPlayHistory {
    // Errors are collected and reported together after the whole object was read.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var gameId: String? = null
    var playTime: Long? = null
    var userId: String? = null
    var lastLaunchTime: Long? = null
    var launchCount: Long? = null
    // The flags record that a key was present but null, so the missing-property checks after the
    // loop skip that field. For example, {"gameId":null,...} adds only the unexpectedNull message
    // for gameId and no second missing message.
    var gameIdSet = false
    var playTimeSet = false
    var userIdSet = false
    var lastLaunchTimeSet = false
    var launchCountSet = false
    // A repeated key overwrites the earlier value; if the repeat is null, the earlier value stays
    // but an error is still added, so the call throws.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message
            gameIdSet = true
          } else {
            gameId = result
          }
        }
        1 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("playTime", "playTime", reader).message
            playTimeSet = true
          } else {
            playTime = result
          }
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("userId", "userId", reader).message
            userIdSet = true
          } else {
            userId = result
          }
        }
        3 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("lastLaunchTime", "lastLaunchTime", reader).message
            lastLaunchTimeSet = true
          } else {
            lastLaunchTime = result
          }
        }
        4 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("launchCount", "launchCount", reader).message
            launchCountSet = true
          } else {
            launchCount = result
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and its value leaves the reader at the next name, so unknown
          // keys never stop the loop.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the checks, so missing-property messages are built with the
    // reader positioned after the whole object.
    reader.endObject()
    if (!gameIdSet && gameId == null) {
      errors = errors + Util.missingProperty("gameId", "gameId", reader).message
    }
    if (!playTimeSet && playTime == null) {
      errors = errors + Util.missingProperty("playTime", "playTime", reader).message
    }
    if (!userIdSet && userId == null) {
      errors = errors + Util.missingProperty("userId", "userId", reader).message
    }
    if (!lastLaunchTimeSet && lastLaunchTime == null) {
      errors = errors + Util.missingProperty("lastLaunchTime", "lastLaunchTime", reader).message
    }
    if (!launchCountSet && launchCount == null) {
      errors = errors + Util.missingProperty("launchCount", "launchCount", reader).message
    }
    // Every message becomes one line; an object lacking userId and launchCount throws a two-line
    // message.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // A local that is still null has already added an error and caused the throw above, so these
    // casts receive non-null values.
    return GroupedPlayHistory(
        gameId = gameId as String,
        playTime = playTime as Long,
        userId = userId as String,
        lastLaunchTime = lastLaunchTime as Long,
        launchCount = launchCount as Long
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupedPlayHistory?) {
    // A null value is rejected here; callers that need to write null must use the nullSafe()
    // wrapper named in the message.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("playTime")
    longAdapter.toJson(writer, value.playTime)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("lastLaunchTime")
    longAdapter.toJson(writer, value.lastLaunchTime)
    writer.name("launchCount")
    longAdapter.toJson(writer, value.launchCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GroupedPlayHistory").append(')')
    }
}

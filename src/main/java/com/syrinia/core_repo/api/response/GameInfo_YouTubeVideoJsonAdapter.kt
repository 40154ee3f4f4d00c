/*
 * Converts GameInfo.YouTubeVideo to and from JSON with Moshi; ytVideoId may be null, while
 * videoUrl and thumbnailUrl are required. fromJson reads the object in one pass and records each
 * null or missing required field as a message. If any message arose it throws one
 * JsonDataException; otherwise it calls the constructor directly, since no parameter relies on a
 * default. toJson writes the three properties back under the same names.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.response.GameInfo.YouTubeVideo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UnusedImport",
)
internal class GameInfo_YouTubeVideoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<YouTubeVideo>() {
  /**
   * The order here fixes the branch indexes 0 to 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ytVideoId", "videoUrl",
      "thumbnailUrl")

  /**
   * Both adapters are built for String; the split only decides whether fromJson treats a null
   * result as an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ytVideoId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoUrl")

  public override fun fromJson(reader: JsonReader): YouTubeVideo? {
    var errors: Set<String?> = emptySet()
    var ytVideoId_: String? = null
    var videoUrl: String? = null
    var thumbnailUrl: String? = null

    // Bits mark required properties that were present but null.
    var _mask0 = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _temp = nullableStringAdapter.fromJson(reader)
          ytVideoId_ = _temp
        }
        1 -> {
          val _temp = stringAdapter.fromJson(reader)
          if (_temp == null) {
            errors = errors + Util.unexpectedNull("videoUrl", "videoUrl", reader).message
            // Bit 1 marks videoUrl as present but null, so the missing check below adds no second
            // message; bit 2 plays the same role for thumbnailUrl.
            _mask0 = _mask0 or 0b10
          } else {
            videoUrl = _temp
          }
        }
        2 -> {
          val _temp = stringAdapter.fromJson(reader)
          if (_temp == null) {
            errors = errors + Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader).message
            _mask0 = _mask0 or 0b100
          } else {
            thumbnailUrl = _temp
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"ytVideoId":"abc"} leaves both required values null with no mask bits set, so two
    // missing-property messages are joined by a newline and thrown together.
    if ((_mask0 and 0b10) == 0 && videoUrl == null) {
      errors = errors + Util.missingProperty("videoUrl", "videoUrl", reader).message
    }
    if ((_mask0 and 0b100) == 0 && thumbnailUrl == null) {
      errors = errors + Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! here cannot fail, because any null required value has already added an error and
    // triggered the throw above.
    return YouTubeVideo(
        ytVideoId = ytVideoId_,
        videoUrl = videoUrl!!,
        thumbnailUrl = thumbnailUrl!!
    )
  }

  /**
   * A null YouTubeVideo throws KotlinNullPointerException, so nullable values must go through the
   * nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: YouTubeVideo?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ytVideoId")
    nullableStringAdapter.toJson(writer, value_.ytVideoId)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GameInfo.YouTubeVideo").append(')')
    }
}

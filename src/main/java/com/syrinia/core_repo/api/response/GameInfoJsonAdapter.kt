/*
 * Converts GameInfo objects to and from JSON with Moshi, handing each property to a child adapter
 * chosen by its type and qualifier. fromJson walks the object once, matching each key by its index
 * in options and storing values in locals. It tracks two bitmasks as it goes: _mask0 for required
 * fields that arrived as null, and _flag for which optional constructor parameters were seen.
 * After the loop it gathers every problem into one JsonDataException, then builds GameInfo through
 * the plain constructor or, when some optional key was absent, through the Kotlin defaults
 * constructor. toJson writes each property back under the same JSON names.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.response.GameInfo.YouTubeVideo
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.api.serialize.BoardTypeQualifier
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.api.serialize.GameTypeQualifier
import com.syrinia.core_repo.api.serialize.OrientationType
import com.syrinia.core_repo.serializer.LocalDateString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException
import org.threeten.bp.LocalDate

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UnusedImport",
)
internal class GameInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameInfo>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so inserting or
   * reordering names shifts every branch; JSON "downloads" feeds downloadsAbbreviation and
   * "direction" feeds orientation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "name", "icon", "tags",
      "description", "publishedDate", "updatedDate", "downloads", "imageUrls", "video", "boardType",
      "gameType", "gameUrl", "direction", "developer", "isEnable", "reelsGroupId", "forumGroupId",
      "platform", "downloadUrl")

  /**
   * The last argument to each moshi.adapter call is only the property name used in error messages;
   * this adapter is shared by gameId, name and icon, and fromJson rejects a null result from it by
   * hand.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Both date adapters carry the LocalDateString qualifier, so Moshi resolves whichever adapter is
   * registered for that annotation rather than a plain LocalDate adapter.
   */
  private val publishedDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      setOf(LocalDateString()), "publishedDate")

  private val updatedDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      setOf(LocalDateString()), "updatedDate")

  private val videoAdapter: JsonAdapter<YouTubeVideo?> = moshi.adapter(YouTubeVideo::class.java,
      emptySet(), "video")

  /**
   * BoardType and GameType are looked up with their qualifier annotations, while OrientationType
   * below uses none.
   */
  private val boardTypeAdapter: JsonAdapter<BoardType> = moshi.adapter(BoardType::class.java,
      setOf(BoardTypeQualifier()), "boardType")

  private val gameTypeAdapter: JsonAdapter<GameType> = moshi.adapter(GameType::class.java,
      setOf(GameTypeQualifier()), "gameType")

  private val orientationAdapter: JsonAdapter<OrientationType> =
      moshi.adapter(OrientationType::class.java, emptySet(), "orientation")

  /**
   * javaObjectType requests the boxed Boolean, whose adapter can return null, matching the
   * nullable isEnable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnable")

  public override fun fromJson(reader: JsonReader): GameInfo? {
    // errors is a Set, so an identical message added twice collapses into one; all problems are
    // gathered before anything is thrown, so a single exception lists every one of them.
    var errors: Set<String?> = emptySet()
    // Starts with all 32 bits set; each optional key seen clears the bit whose index equals its
    // constructor parameter position, from tags at bit 3 to downloadUrl at bit 19.
    var _flag = -1
    var gameId_: String? = null
    var name: String? = null
    var icon: String? = null
    var tags: List<String>? = null
    var description_: String? = null
    var publishedDate_: LocalDate? = null
    var updatedDate_: LocalDate? = null
    var downloadsAbbreviation_: String? = null
    var imageUrls: List<String>? = null
    var video_: YouTubeVideo? = null
    var boardType_: BoardType? = null
    var gameType_: GameType? = null
    var gameUrl_: String? = null
    var orientation: OrientationType? = null
    var developer_: String? = null
    var isEnable_: Boolean? = null
    var reelsGroupId: String? = null
    var forumGroupId: String? = null
    var platform: String? = null
    var downloadUrl: String? = null

    // Bits mark required properties that were present but null.
    var _mask0 = 0

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          val _temp = stringAdapter.fromJson(reader)
          if (_temp == null) {
            errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message
            // Bit 1 records that gameId was present but null, so the missing-property check after
            // the loop does not add a second message for it; bits 2 and 3 do the same for name and
            // icon.
            _mask0 = _mask0 or 0b10
          } else {
            gameId_ = _temp
          }
        }
        1 -> {
          val _temp = stringAdapter.fromJson(reader)
          if (_temp == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
            _mask0 = _mask0 or 0b100
          } else {
            name = _temp
          }
        }
        2 -> {
          val _temp = stringAdapter.fromJson(reader)
          if (_temp == null) {
            errors = errors + Util.unexpectedNull("icon", "icon", reader).message
            _mask0 = _mask0 or 0b1000
          } else {
            icon = _temp
          }
        }
        3 -> {
          val _temp = stringListAdapter.fromJson(reader)
          if (_temp == null) {
            errors = errors + Util.unexpectedNull("tags", "tags", reader).message
          } else {
            tags = _temp
          }
          // The tags bit is cleared even when the value was null, but that case has already added
          // an error, so the exception is thrown before any constructor runs.
          _flag = _flag and 0xFFFFFFF7.toInt()
        }
        // description_
        4 -> {
          // Nullable fields take JSON null as an ordinary value; only clearing their flag bit
          // matters, since it tells construction the key was present.
          description_ = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xFFFFFFEF.toInt()
        }
        // publishedDate_
        5 -> {
          publishedDate_ = publishedDateAdapter.fromJson(reader)
          _flag = _flag and 0xFFFFFFDF.toInt()
        }
        // updatedDate_
        6 -> {
          updatedDate_ = updatedDateAdapter.fromJson(reader)
          _flag = _flag and 0xFFFFFFBF.toInt()
        }
        // downloadsAbbreviation_
        7 -> {
          downloadsAbbreviation_ = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xFFFFFF7F.toInt()
        }
        8 -> {
          val _temp = stringListAdapter.fromJson(reader)
          if (_temp == null) {
            errors = errors + Util.unexpectedNull("imageUrls", "imageUrls", reader).message
          } else {
            imageUrls = _temp
          }
          _flag = _flag and 0xFFFFFEFF.toInt()
        }
        // video_
        9 -> {
          video_ = videoAdapter.fromJson(reader)
          _flag = _flag and 0xFFFFFDFF.toInt()
        }
        // boardType_
        10 -> {
          boardType_ = boardTypeAdapter.fromJson(reader)
          _flag = _flag and 0xFFFFFBFF.toInt()
        }
        // gameType_
        11 -> {
          gameType_ = gameTypeAdapter.fromJson(reader)
          _flag = _flag and 0xFFFFF7FF.toInt()
        }
        // gameUrl_
        12 -> {
          gameUrl_ = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xFFFFEFFF.toInt()
        }
        // orientation
        13 -> {
          orientation = orientationAdapter.fromJson(reader)
          _flag = _flag and 0xFFFFDFFF.toInt()
        }
        // developer_
        14 -> {
          developer_ = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xFFFFBFFF.toInt()
        }
        // isEnable_
        15 -> {
          isEnable_ = booleanAdapter.fromJson(reader)
          _flag = _flag and 0xFFFF7FFF.toInt()
        }
        // reelsGroupId
        16 -> {
          reelsGroupId = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xFFFEFFFF.toInt()
        }
        // forumGroupId
        17 -> {
          forumGroupId = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xFFFDFFFF.toInt()
        }
        // platform
        18 -> {
          platform = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xFFFBFFFF.toInt()
        }
        // downloadUrl
        19 -> {
          downloadUrl = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xFFF7FFFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName plus skipValue discards an unrecognized key together with its whole value,
          // including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field counts as missing only when it is still null and its _mask0 bit is unset,
    // meaning the key never appeared at all.
    if ((_mask0 and 0b10) == 0 && gameId_ == null) {
      errors = errors + Util.missingProperty("gameId", "gameId", reader).message
    }
    if ((_mask0 and 0b100) == 0 && name == null) {
      errors = errors + Util.missingProperty("name", "name", reader).message
    }
    if ((_mask0 and 0b1000) == 0 && icon == null) {
      errors = errors + Util.missingProperty("icon", "icon", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xFFF00007 is the value left when bits 3 to 19 are all cleared, meaning all 17 optional keys
    // appeared, so every !! below sees a non-null value. For example, if only gameId, name, icon,
    // tags and imageUrls arrive, only bits 3 and 8 are cleared, the value differs, and the
    // defaults path is taken.
    if (_flag == 0xFFF00007.toInt()) {
      return GameInfo(
          gameId = gameId_!!,
          name = name!!,
          icon = icon!!,
          tags = tags!!,
          description = description_,
          publishedDate = publishedDate_,
          updatedDate = updatedDate_,
          downloadsAbbreviation = downloadsAbbreviation_,
          imageUrls = imageUrls!!,
          video = video_,
          boardType = boardType_,
          gameType = gameType_,
          gameUrl = gameUrl_,
          orientation = orientation,
          developer = developer_,
          isEnable = isEnable_,
          reelsGroupId = reelsGroupId,
          forumGroupId = forumGroupId,
          platform = platform,
          downloadUrl = downloadUrl
      )
    }
    // Absent optional properties take their defaults through the synthetic defaults constructor.
    val constructor = GameInfo::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, List::class.java,
        String::class.java, LocalDate::class.java, LocalDate::class.java, String::class.java,
        List::class.java, YouTubeVideo::class.java, BoardType::class.java, GameType::class.java,
        String::class.java, OrientationType::class.java, String::class.java,
        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
    )
    // The _flag argument tells the defaults constructor which parameters to replace with their
    // declared defaults, each set bit among 3 to 19 marking an absent key; the final null fills
    // the marker parameter. The constructor is looked up by reflection on every call that reaches
    // this path.
    return constructor.newInstance(
        gameId_,
        name,
        icon,
        tags,
        description_,
        publishedDate_,
        updatedDate_,
        downloadsAbbreviation_,
        imageUrls,
        video_,
        boardType_,
        gameType_,
        gameUrl_,
        orientation,
        developer_,
        isEnable_,
        reelsGroupId,
        forumGroupId,
        platform,
        downloadUrl,
        _flag,
        null
    )
  }

  /**
   * Writes all 20 properties in the same order and under the same names fromJson reads, so output
   * can be parsed back; how null properties appear depends on the writer's null settings.
   */
  public override fun toJson(writer: JsonWriter, value_: GameInfo?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value_.gameId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("tags")
    stringListAdapter.toJson(writer, value_.tags)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("publishedDate")
    publishedDateAdapter.toJson(writer, value_.publishedDate)
    writer.name("updatedDate")
    updatedDateAdapter.toJson(writer, value_.updatedDate)
    writer.name("downloads")
    nullableStringAdapter.toJson(writer, value_.downloadsAbbreviation)
    writer.name("imageUrls")
    stringListAdapter.toJson(writer, value_.imageUrls)
    writer.name("video")
    videoAdapter.toJson(writer, value_.video)
    writer.name("boardType")
    boardTypeAdapter.toJson(writer, value_.boardType)
    writer.name("gameType")
    gameTypeAdapter.toJson(writer, value_.gameType)
    writer.name("gameUrl")
    nullableStringAdapter.toJson(writer, value_.gameUrl)
    // orientation goes out under "direction", the name fromJson matches at index 13.
    writer.name("direction")
    orientationAdapter.toJson(writer, value_.orientation)
    writer.name("developer")
    nullableStringAdapter.toJson(writer, value_.developer)
    writer.name("isEnable")
    booleanAdapter.toJson(writer, value_.isEnable)
    writer.name("reelsGroupId")
    nullableStringAdapter.toJson(writer, value_.reelsGroupId)
    writer.name("forumGroupId")
    nullableStringAdapter.toJson(writer, value_.forumGroupId)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("downloadUrl")
    nullableStringAdapter.toJson(writer, value_.downloadUrl)
    writer.endObject()
  }

  /**
   * The 40 passed to buildString is only an initial capacity for the builder.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GameInfo").append(')')
    }
}

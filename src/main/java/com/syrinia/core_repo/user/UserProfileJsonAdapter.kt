/*
 * Converts UserProfile to and from a JSON object with Moshi. fromJson matches each key against the
 * options table and stores the value in a local variable. It gathers null and missing-property
 * errors and records in a bitmask which optional properties appeared. It then builds the profile
 * with the primary constructor when all of them appeared, and otherwise with Kotlin's
 * default-arguments constructor through reflection. toJson writes the same 24 properties under the
 * same JSON names, and the delegate adapters are resolved once and shared by properties of one
 * type.
 */
package com.syrinia.core_repo.user

import com.syrinia.core_repo.serializer.FriendInviteRole
import com.syrinia.core_repo.serializer.FriendInviteRoleQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

@Suppress("unused")
class UserProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfile>() {
  /**
   * Index order here is the contract with the when branches in fromJson: index 0 is "id" and feeds
   * uid, and index 21 is "channelId" and feeds chatChannelId. Inserting a name shifts every later
   * branch index and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "email",
      "signIn", "photoUrl", "lastLoginAt", "createAt", "isBlocked", "fcmToken",
      "fcmTokenTimestamp", "followingCount", "fansCount", "friendCount",
      "isFollowing", "isSubscribed", "isOfficial", "playingGameId",
      "recentPlayingGameId", "coverUrl", "bio", "friendInviteRole", "channelId",
      "hasNewFriendInvite", "likeCount")

  /**
   * Shared by uid, displayName, email and signIn; fromJson turns a null result from it into an
   * error instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Shared by the seven nullable string properties; a JSON null is stored as is and still counts
   * as present.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "photoUrl")

  /**
   * This adapter and the next two have the same type and ZonedDateTimeString qualifier and differ
   * only in the name passed; each one serves exactly one timestamp property.
   */
  private val nullableZonedDateTimeAtZonedDateTimeStringAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java,
      setOf(ZonedDateTimeString()), "lastLoginAt")

  private val nullableZonedDateTimeAtZonedDateTimeStringAdapter1: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java,
      setOf(ZonedDateTimeString()), "createAt")

  /**
   * Shared by isBlocked, isFollowing, isSubscribed, isOfficial and hasNewFriendInvite; fromJson
   * turns null results into errors.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isBlocked")

  private val nullableZonedDateTimeAtZonedDateTimeStringAdapter2: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java,
      setOf(ZonedDateTimeString()), "fcmTokenTimestamp")

  /**
   * Shared by followingCount, fansCount, friendCount and likeCount.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "followingCount")

  /**
   * Used only for friendInviteRole; the FriendInviteRoleQualifier selects which registered adapter
   * converts the value.
   */
  private val nullableFriendInviteRoleAtFriendInviteRoleQualifierAdapter:
      JsonAdapter<FriendInviteRole?> = moshi.adapter(FriendInviteRole::class.java,
      setOf(FriendInviteRoleQualifier()), "friendInviteRole")

  override fun toString(): String = "GeneratedJsonAdapter(UserProfile)"

  /**
   * Reads one JSON object in a single pass. Errors do not stop the loop, so a payload with several
   * bad fields is still read to its end and throws once, listing all of them. Unknown keys are
   * skipped, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): UserProfile {
    // All problems are collected and reported together after the object was read.
    var errors: Set<Throwable> = emptySet()
    var uid: String? = null
    // Separates an explicit "id": null, which is already reported as an unexpected null, from a
    // missing id, so the check after the loop does not report it twice.
    var uidReadAsNull = false
    var displayName: String? = null
    var email: String? = null
    var signIn: String? = null
    var photoUrl: String? = null
    var lastLoginAt: ZonedDateTime? = null
    var createAt: ZonedDateTime? = null
    // Primitive values here are placeholders; in the reflective branch the constructor receives
    // them, but properties whose mask bit is still set take their defaults instead.
    var isBlocked = false
    var fcmToken: String? = null
    var fcmTokenTimestamp: ZonedDateTime? = null
    var followingCount = 0L
    var fansCount = 0L
    var friendCount = 0L
    var isFollowing = false
    var isSubscribed = false
    var isOfficial = false
    var playingGameId: String? = null
    var recentPlayingGameId: String? = null
    var coverUrl: String? = null
    var bio: String? = null
    var friendInviteRole: FriendInviteRole? = null
    var chatChannelId: String? = null
    var hasNewFriendInvite = false
    var likeCount = 0L
    // Bit n stands for constructor parameter n, and every bit starts set. Each optional property's
    // branch clears its bit when the key appears, even with a null value; for example, reading
    // "email" ANDs with 0xfffffffb, which clears bit 2. The uid branch never touches bit 0.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key that is not listed.
      when (reader.selectName(options)) {
      0 -> {
          // uid
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("uid", "id", reader)
            uidReadAsNull = true
          } else {
            uid = value
          }
        }
      1 -> {
          // displayName
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("displayName", "displayName", reader)
          } else {
            displayName = value
          }
          // The bit is cleared even after a null; this leaves no gap, because the recorded error
          // throws before any constructor runs.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
      2 -> {
          // email
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("email", "email", reader)
          } else {
            email = value
          }
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
      3 -> {
          // signIn
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("signIn", "signIn", reader)
          } else {
            signIn = value
          }
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
      4 -> {
          // photoUrl
          photoUrl = nullableStringAdapter.fromJson(reader)
          // Nullable properties take whatever the reader gives, so an explicit null replaces the
          // constructor default instead of falling back to it.
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
      5 -> {
          // lastLoginAt
          lastLoginAt = nullableZonedDateTimeAtZonedDateTimeStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
      6 -> {
          // createAt
          createAt = nullableZonedDateTimeAtZonedDateTimeStringAdapter1.fromJson(reader)
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }
      7 -> {
          // isBlocked
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isBlocked", "isBlocked", reader)
          } else {
            isBlocked = value
          }
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
      8 -> {
          // fcmToken
          fcmToken = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffeff.toInt()
        }
      9 -> {
          // fcmTokenTimestamp
          fcmTokenTimestamp = nullableZonedDateTimeAtZonedDateTimeStringAdapter2.fromJson(reader)
          _mask0 = _mask0 and 0xfffffdff.toInt()
        }
      10 -> {
          // followingCount
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("followingCount", "followingCount", reader)
          } else {
            followingCount = value
          }
          _mask0 = _mask0 and 0xfffffbff.toInt()
        }
      11 -> {
          // fansCount
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("fansCount", "fansCount", reader)
          } else {
            fansCount = value
          }
          _mask0 = _mask0 and 0xfffff7ff.toInt()
        }
      12 -> {
          // friendCount
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("friendCount", "friendCount", reader)
          } else {
            friendCount = value
          }
          _mask0 = _mask0 and 0xffffefff.toInt()
        }
      13 -> {
          // isFollowing
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isFollowing", "isFollowing", reader)
          } else {
            isFollowing = value
          }
          _mask0 = _mask0 and 0xffffdfff.toInt()
        }
      14 -> {
          // isSubscribed
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isSubscribed", "isSubscribed", reader)
          } else {
            isSubscribed = value
          }
          _mask0 = _mask0 and 0xffffbfff.toInt()
        }
      15 -> {
          // isOfficial
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isOfficial", "isOfficial", reader)
          } else {
            isOfficial = value
          }
          _mask0 = _mask0 and 0xffff7fff.toInt()
        }
      16 -> {
          // playingGameId
          playingGameId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffeffff.toInt()
        }
      17 -> {
          // recentPlayingGameId
          recentPlayingGameId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffdffff.toInt()
        }
      18 -> {
          // coverUrl
          coverUrl = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffbffff.toInt()
        }
      19 -> {
          // bio
          bio = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfff7ffff.toInt()
        }
      20 -> {
          // friendInviteRole
          friendInviteRole =
              nullableFriendInviteRoleAtFriendInviteRoleQualifierAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffefffff.toInt()
        }
      21 -> {
          // chatChannelId
          chatChannelId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffdfffff.toInt()
        }
      22 -> {
          // hasNewFriendInvite
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("hasNewFriendInvite", "hasNewFriendInvite",
                reader)
          } else {
            hasNewFriendInvite = value
          }
          _mask0 = _mask0 and 0xffbfffff.toInt()
        }
      23 -> {
          // likeCount
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("likeCount", "likeCount", reader)
          } else {
            likeCount = value
          }
          // likeCount clears bit 23, the highest bit fromJson clears; together, bits 1 to 23
          // account for the 23 optional properties.
          _mask0 = _mask0 and 0xff7fffff.toInt()
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, nested or not, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only uid is checked for absence here; when any other handled key is absent, its mask bit
    // stays set for the constructor.
    if (!uidReadAsNull && uid == null) {
      errors = errors + Util.missingProperty("uid", "id", reader)
    }
    // The messages are joined one per line into a single exception.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xff000001 is the value left when bits 1 through 23, the 23 handled optional properties, are
    // all cleared, while bit 0 and bits 24 to 31 stay set. Any other value means some key was
    // absent, so the reflective branch passes the mask on. The two false arguments there fill two
    // Boolean parameters this adapter never reads, and their bits 24 and 25 are never cleared.
    if (_mask0 == 0xff000001.toInt()) {
      // The non-null assertions hold: errors is empty, so uid was read, and the three required
      // strings reach this branch only when they were present and non-null.
      return UserProfile(
        uid = uid!!,
        displayName = displayName!!,
        email = email!!,
        signIn = signIn!!,
        photoUrl = photoUrl,
        lastLoginAt = lastLoginAt,
        createAt = createAt,
        isBlocked = isBlocked,
        fcmToken = fcmToken,
        fcmTokenTimestamp = fcmTokenTimestamp,
        followingCount = followingCount,
        fansCount = fansCount,
        friendCount = friendCount,
        isFollowing = isFollowing,
        isSubscribed = isSubscribed,
        isOfficial = isOfficial,
        playingGameId = playingGameId,
        recentPlayingGameId = recentPlayingGameId,
        coverUrl = coverUrl,
        bio = bio,
        friendInviteRole = friendInviteRole,
        chatChannelId = chatChannelId,
        hasNewFriendInvite = hasNewFriendInvite,
        likeCount = likeCount,
      )
    } else {
      // Absent properties take their defaults through the synthetic default-arguments constructor.
      return UserProfile::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,ZonedDateTime::class.java,ZonedDateTime::class.java,Boolean::class.javaPrimitiveType,String::class.java,ZonedDateTime::class.java,Long::class.javaPrimitiveType,Long::class.javaPrimitiveType,Long::class.javaPrimitiveType,Boolean::class.javaPrimitiveType,Boolean::class.javaPrimitiveType,Boolean::class.javaPrimitiveType,String::class.java,String::class.java,String::class.java,String::class.java,FriendInviteRole::class.java,String::class.java,Boolean::class.javaPrimitiveType,Long::class.javaPrimitiveType,Boolean::class.javaPrimitiveType,Boolean::class.javaPrimitiveType,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).newInstance(
        uid,
        displayName,
        email,
        signIn,
        photoUrl,
        lastLoginAt,
        createAt,
        isBlocked,
        fcmToken,
        fcmTokenTimestamp,
        followingCount,
        fansCount,
        friendCount,
        isFollowing,
        isSubscribed,
        isOfficial,
        playingGameId,
        recentPlayingGameId,
        coverUrl,
        bio,
        friendInviteRole,
        chatChannelId,
        hasNewFriendInvite,
        likeCount,
        false,
        false,
        _mask0,
        null,
      )
    }
  }

  /**
   * Writes the 24 properties under the same names fromJson reads, so its output maps back onto the
   * same properties when read again.
   */
  override fun toJson(writer: JsonWriter, value_: UserProfile?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // uid is written under "id", the key fromJson requires.
    stringAdapter.toJson(writer, value_.uid)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("signIn")
    stringAdapter.toJson(writer, value_.signIn)
    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value_.photoUrl)
    writer.name("lastLoginAt")
    nullableZonedDateTimeAtZonedDateTimeStringAdapter.toJson(writer, value_.lastLoginAt)
    writer.name("createAt")
    nullableZonedDateTimeAtZonedDateTimeStringAdapter1.toJson(writer, value_.createAt)
    writer.name("isBlocked")
    booleanAdapter.toJson(writer, value_.isBlocked)
    writer.name("fcmToken")
    nullableStringAdapter.toJson(writer, value_.fcmToken)
    writer.name("fcmTokenTimestamp")
    nullableZonedDateTimeAtZonedDateTimeStringAdapter2.toJson(writer, value_.fcmTokenTimestamp)
    writer.name("followingCount")
    longAdapter.toJson(writer, value_.followingCount)
    writer.name("fansCount")
    longAdapter.toJson(writer, value_.fansCount)
    writer.name("friendCount")
    longAdapter.toJson(writer, value_.friendCount)
    writer.name("isFollowing")
    booleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("isSubscribed")
    booleanAdapter.toJson(writer, value_.isSubscribed)
    writer.name("isOfficial")
    booleanAdapter.toJson(writer, value_.isOfficial)
    writer.name("playingGameId")
    nullableStringAdapter.toJson(writer, value_.playingGameId)
    writer.name("recentPlayingGameId")
    nullableStringAdapter.toJson(writer, value_.recentPlayingGameId)
    writer.name("coverUrl")
    nullableStringAdapter.toJson(writer, value_.coverUrl)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("friendInviteRole")
    nullableFriendInviteRoleAtFriendInviteRoleQualifierAdapter.toJson(writer,
        value_.friendInviteRole)
    // chatChannelId goes out under "channelId", which matches index 21 in options.
    writer.name("channelId")
    nullableStringAdapter.toJson(writer, value_.chatChannelId)
    writer.name("hasNewFriendInvite")
    booleanAdapter.toJson(writer, value_.hasNewFriendInvite)
    writer.name("likeCount")
    longAdapter.toJson(writer, value_.likeCount)
    writer.endObject()
  }
}

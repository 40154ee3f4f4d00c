/*
 * Holds one user's profile as a data class that Moshi converts to and from JSON, that Android can
 * pass in a Parcel, and that is marked @Immutable for Compose. Each @Json name maps a JSON key to
 * a property, so the key channelId fills chatChannelId, and missing keys fall back to the
 * constructor defaults. Timestamps and the invite role go through the adapters bound to their
 * qualifier annotations. Two getters derive a friendship flag and a single game id from the stored
 * ids.
 */
package com.syrinia.core_repo.user

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.serializer.FriendInviteRole
import com.syrinia.core_repo.serializer.FriendInviteRoleQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
@Immutable
@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "id")
    val uid: String,

    @Json(name = "displayName")
    val displayName: String = "",

    @Json(name = "email")
    val email: String = "",

    @Json(name = "signIn")
    val signIn: String = "",

    @Json(name = "photoUrl")
    val photoUrl: String? = null,

    @Json(name = "lastLoginAt")
    @ZonedDateTimeString
    var lastLoginAt: ZonedDateTime? = null,

    @Json(name = "createAt")
    @ZonedDateTimeString
    var createAt: ZonedDateTime? = null,

    @Json(name = "isBlocked")
    val isBlocked: Boolean = false,

    @Json(name = "fcmToken")
    val fcmToken: String? = null,

    @Json(name = "fcmTokenTimestamp")
    @ZonedDateTimeString
    val fcmTokenTimestamp: ZonedDateTime? = null,

    @Json(name = "followingCount")
    val followingCount: Long = 0,

    @Json(name = "fansCount")
    val fansCount: Long = 0,

    @Json(name = "friendCount")
    val friendCount: Long = 0,

    @Json(name = "isFollowing")
    val isFollowing: Boolean = false,

    @Json(name = "isSubscribed")
    val isSubscribed: Boolean = false,

    @Json(name = "isOfficial")
    val isOfficial: Boolean = false,

    @Json(name = "playingGameId")
    val playingGameId: String? = null,

    @Json(name = "recentPlayingGameId")
    val recentPlayingGameId: String? = null,

    @Json(name = "coverUrl")
    val coverUrl: String? = null,

    @Json(name = "bio")
    val bio: String? = null,

    @Json(name = "friendInviteRole")
    @FriendInviteRoleQualifier
    val friendInviteRole: FriendInviteRole? = null,

    @Json(name = "channelId")
    val chatChannelId: String? = null,

    @Json(name = "hasNewFriendInvite")
    val hasNewFriendInvite: Boolean = false,

    @Json(name = "likeCount")
    val likeCount: Long = 0,

    // Read by the follow toggle: a follow of a user not in streamer mode stays pending.
    val isStreamerMode: Boolean = false,
    val isPendingFollow: Boolean = false
) : Parcelable {

    /**
     * 是否為好友
     */
    val isFriend: Boolean
        get() = !chatChannelId.isNullOrEmpty()

    // Prefers the current game and falls back to the recent one: "a" with "b" gives "a", null with
    // "b" gives "b", and both null gives null.
    val playingOrRecentGameId: String?
        get() = playingGameId ?: recentPlayingGameId

    companion object {
        /**
         * Builds a sample profile that sets only uid, name, images and the three timestamps. The
         * timestamps are set to the current moment, so every call differs. Every other field keeps
         * its default, which leaves isFriend false.
         */
        fun fake(): UserProfile {
            return UserProfile(
                uid = "123",
                displayName = "This is a very very long name",
                photoUrl = "https://i.pravatar.cc/100",
                createAt = ZonedDateTime.now(),
                fcmTokenTimestamp = ZonedDateTime.now(),
                lastLoginAt = ZonedDateTime.now(),
                coverUrl = "https://natusan.co.uk/cdn/shop/articles/natusan-blog-how-cat-years-work-header.jpg?v=1674474680"
            )
        }
    }
}

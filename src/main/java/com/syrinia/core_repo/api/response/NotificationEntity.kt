/*
 * Describes one notification as both a Moshi JSON model and a Room row in the "notifications"
 * table, so a decoded server record can be stored without conversion. Its companion object builds
 * sample instances: fakeList picks a generator per element based on the requested category, and
 * the two generators fill fixed action, type and category values with a random id and a recent
 * random timestamp.
 */
package com.syrinia.core_repo.api.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.api.serialize.NotificationAction
import com.syrinia.core_repo.api.serialize.NotificationActionQualifier
import com.syrinia.core_repo.api.serialize.NotificationCategoryQualifier
import com.syrinia.core_repo.api.serialize.NotificationType
import com.syrinia.core_repo.api.serialize.NotificationTypeQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.random.Random
import kotlin.random.nextLong
import org.threeten.bp.ZonedDateTime

/**
 * The id is the table's primary key, and every column name matches its JSON name except
 * forumItemId, which is read from and written to JSON as "forumItemUuid". createAt, action, type
 * and category carry extra annotations that Moshi uses when picking an adapter for those fields.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "notifications")
data class NotificationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @Json(name = "id")
    val id: String,
    @ColumnInfo(name = "createAt")
    @Json(name = "createAt")
    @ZonedDateTimeString
    val createAt: ZonedDateTime,
    @ColumnInfo(name = "action")
    @Json(name = "action")
    @NotificationActionQualifier
    val action: NotificationAction,
    @ColumnInfo(name = "type")
    @Json(name = "type")
    @NotificationTypeQualifier
    val type: NotificationType,
    @ColumnInfo(name = "category")
    @Json(name = "category")
    @NotificationCategoryQualifier
    val category: NotificationCategory,
    @ColumnInfo(name = "haveRead")
    @Json(name = "haveRead")
    val haveRead: Boolean?,
    @ColumnInfo(name = "senderId")
    @Json(name = "senderId")
    val senderId: String? = null,
    @ColumnInfo(name = "forumItemId")
    @Json(name = "forumItemUuid")
    val forumItemId: String? = null,
    @ColumnInfo(name = "commentId")
    @Json(name = "commentId")
    val commentId: String? = null,
    @ColumnInfo(name = "reelsCommentId")
    @Json(name = "reelsCommentId")
    val reelsCommentId: String? = null,
    @ColumnInfo(name = "photoUrl")
    @Json(name = "photoUrl")
    val photoUrl: String? = null,
    @ColumnInfo(name = "content")
    @Json(name = "content")
    val content: String? = null,
    @ColumnInfo(name = "text")
    @Json(name = "text")
    val text: String? = null,
    @ColumnInfo(name = "rank")
    @Json(name = "rank")
    val rank: Long? = null,
    @ColumnInfo(name = "gameId")
    @Json(name = "gameId")
    val gameId: String? = null,
    @ColumnInfo(name = "channelId")
    @Json(name = "channelId")
    val channelId: String? = null,
    @ColumnInfo(name = "messageId")
    @Json(name = "messageId")
    val messageId: String? = null,
    @ColumnInfo(name = "isForumItemBanned")
    @Json(name = "isForumItemBanned")
    val isForumItemBanned: Boolean? = null,
    @ColumnInfo(name = "isCommentBanned")
    @Json(name = "isCommentBanned")
    val isCommentBanned: Boolean? = null,
    @ColumnInfo(name = "replyUserId")
    @Json(name = "replyUserId")
    val replyUserId: String? = null,
    @ColumnInfo(name = "replyUserDisplayName")
    @Json(name = "replyUserDisplayName")
    val replyUserDisplayName: String? = null,
    @ColumnInfo(name = "linkUrl")
    @Json(name = "linkUrl")
    val linkUrl: String? = null,
    @ColumnInfo(name = "highlightId")
    @Json(name = "highlightId")
    val highlightId: Long? = null,
    @ColumnInfo(name = "reelsId")
    @Json(name = "reelsId")
    val reelsId: String? = null,
) {
    companion object {
        /**
         * Builds the list by running the lambda once per index, so a size of 0 gives an empty list
         * and a negative size throws IllegalArgumentException. Every element is generated
         * separately, so each one gets its own id and timestamp.
         */
        fun fakeList(category: NotificationCategory, size: Int = 10): List<NotificationEntity> =
            List(size) {
                // This when is the lambda's result and has no else branch, so it must cover every
                // NotificationCategory value; adding a category stops this from compiling until a
                // branch is added here.
                when (category) {
                    NotificationCategory.ACTIVITY -> fakeActivityNotification()
                    NotificationCategory.SYSTEM -> fakeSystemNotification()
                    NotificationCategory.ALL -> {
                        // Each element gets its own coin flip, so the split between activity and
                        // system items varies from call to call; a list of 10 can hold anywhere
                        // from 0 to 10 of either kind.
                        if (Random.nextBoolean()) {
                            fakeActivityNotification()
                        } else {
                            fakeSystemNotification()
                        }
                    }
                }
            }

        fun fakeActivityNotification(): NotificationEntity {
            // Every optional field is passed by name even where it matches the null default, so
            // the full set of columns this sample leaves empty is visible here.
            return NotificationEntity(
                id = Random.nextInt().toString(),
                createAt = ZonedDateTime.now().minusHours(Random.nextLong(range = 0L..240L)),
                action = NotificationAction.COMMENT,
                category = NotificationCategory.ACTIVITY,
                type = NotificationType.FORUM,
                haveRead = false,
                senderId = "v43SXMu7vrXIb80CVcYKZjAUihv2",
                forumItemId = "24",
                commentId = "42",
                content = "Fake content Fake content Fake content Fake content ",
                isForumItemBanned = null,
                isCommentBanned = null,
                photoUrl = null,
                text = null,
                rank = null,
                gameId = null,
                channelId = null,
                messageId = null,
                replyUserId = null,
                replyUserDisplayName = null,
                linkUrl = null,
                highlightId = null,
                reelsId = null,
                reelsCommentId = null
            )
        }

        fun fakeSystemNotification(): NotificationEntity {
            // Unlike the activity sample, this one has no sender, forum item, comment or content,
            // so it only exercises the required fields: id, createAt, action, type, category and
            // haveRead.
            return NotificationEntity(
                id = Random.nextInt().toString(),
                createAt = ZonedDateTime.now().minusHours(Random.nextLong(range = 0L..240L)),
                action = NotificationAction.RECOVERED,
                category = NotificationCategory.SYSTEM,
                type = NotificationType.SUBSCRIPTION,
                haveRead = false,
                senderId = null,
                forumItemId = null,
                commentId = null,
                content = null,
                isForumItemBanned = null,
                isCommentBanned = null,
                photoUrl = null,
                text = null,
                rank = null,
                gameId = null,
                channelId = null,
                messageId = null,
                replyUserId = null,
                replyUserDisplayName = null,
                linkUrl = null,
                highlightId = null,
                reelsId = null,
                reelsCommentId = null
            )
        }
    }
}

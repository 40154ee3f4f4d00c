/*
 * Preview-only composable that builds a hand-written list of time dividers and notifications of
 * many kinds and hands it to NotificationList. The Today, ThisMonth and Earlier dividers are items
 * in the list themselves, so the grouping here comes from list order and is not computed from the
 * dates. Each createdAt is read from ZonedDateTime.now() when the preview composes, so only the
 * gaps between items stay fixed.
 */
package com.syrinia.gamelauncher.ui.notification

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.collections.immutable.persistentListOf
import org.threeten.bp.ZonedDateTime

/**
 * The createdAt offsets follow the dividers. The Today group uses now and now minus two hours. The
 * ThisMonth group goes two, four and five days back. The Earlier group goes eight days and one
 * month back. Because the dividers are fixed, a preview composed just after midnight or early in a
 * month shows some items under a label their date no longer matches; for example, on the 3rd, the
 * item four days back belongs to the previous month.
 */
@Preview
@Composable
private fun NotificationListPreview() {
  // The list holds 21 items: 3 dividers and 18 notifications whose ids are all distinct. Only
  // PostLikedNotification 2 has isNew set to true. Neighbouring items mostly change one field at a
  // time. The two reel posts differ in whether relayId is passed. The two highlight failures
  // differ in hasPurpleDotEnabled. The replied posts go from actorHandle given (1) to an empty one
  // (1_1), then add replyId (1_2), then add replyUser with replyId (1_3). The two received invites
  // differ in isExpiry set to true.
  val items = persistentListOf(
    NotificationListItem.TimeRangeDivider.Today(),
    NotificationListItem.Notification.ReelPostNotification(
      id = "0_reel_post",
      data = SimpleReelModel.fake(0),
      createdAt = ZonedDateTime.now(),
      isNew = false,
      actorUserId = "123",
      actorHandle = "666",
      actorName = "Test User",
      actorAvatarUrl = "https://i.pravatar.cc/100",
      actorIsOnline = true,
      isAnonymous = true,
      relayId = "123",
    ),
    NotificationListItem.Notification.ReelPostNotification(
      id = "1_reel_post",
      data = SimpleReelModel.fake(0),
      createdAt = ZonedDateTime.now(),
      isNew = false,
      actorUserId = "123",
      actorHandle = "666",
      actorName = "Test User",
      actorAvatarUrl = "https://i.pravatar.cc/100",
      actorIsOnline = true,
      isAnonymous = true,
    ),
    NotificationListItem.Notification.HighlightFailureNotification(
      id = "0_1",
      requestId = "123",
      libraryId = "123",
      createdAt = ZonedDateTime.now(),
      isNew = false,
      imageUrl = Uri.EMPTY,
      rank = 123,
      hasPurpleDotEnabled = true,
      relayId = "123",
    ),
    NotificationListItem.Notification.HighlightFailureNotification(
      id = "0_2",
      requestId = "123",
      libraryId = "123",
      createdAt = ZonedDateTime.now(),
      isNew = false,
      imageUrl = Uri.EMPTY,
      rank = 123,
      hasPurpleDotEnabled = false,
      relayId = "123",
    ),
    NotificationListItem.Notification.PostRepliedNotification(
      id = "1",
      createdAt = ZonedDateTime.now(),
      isNew = false,
      actorHandle = "Hello~",
      actorName = "123",
      actorAvatarUrl = "https://i.pravatar.cc/100?a=123",
      actorUserId = "123",
      relayId = "666",
      subject = "Test User",
      subjectAvatarUrl = "https://i.pravatar.cc/100",
      subjectIsAnonymous = true,
      isAnonymous = false,
      isSavedCommentDeleted = false,
      isPostDeleted = false,
    ),
    NotificationListItem.Notification.PostRepliedNotification(
      id = "1_1",
      createdAt = ZonedDateTime.now(),
      isNew = false,
      actorHandle = "",
      actorName = "123",
      actorAvatarUrl = "https://i.pravatar.cc/100?a=123",
      actorUserId = "123",
      relayId = "666",
      subject = "Test User",
      subjectAvatarUrl = "https://i.pravatar.cc/100",
      subjectIsAnonymous = true,
      isAnonymous = false,
      isSavedCommentDeleted = false,
      isPostDeleted = false,
    ),
    NotificationListItem.Notification.PostRepliedNotification(
      id = "1_2",
      createdAt = ZonedDateTime.now(),
      isNew = false,
      actorHandle = "",
      actorName = "123",
      actorAvatarUrl = "https://i.pravatar.cc/100?a=123",
      actorUserId = "123",
      relayId = "666",
      subject = "Test User",
      subjectAvatarUrl = "https://i.pravatar.cc/100",
      subjectIsAnonymous = true,
      isAnonymous = false,
      isSavedCommentDeleted = false,
      isPostDeleted = false,
      replyId = "123",
    ),
    NotificationListItem.Notification.PostRepliedNotification(
      id = "1_3",
      createdAt = ZonedDateTime.now(),
      isNew = false,
      actorHandle = "",
      actorName = "123",
      actorAvatarUrl = "https://i.pravatar.cc/100?a=123",
      actorUserId = "123",
      relayId = "666",
      subject = "Test User",
      subjectAvatarUrl = "https://i.pravatar.cc/100",
      subjectIsAnonymous = true,
      isAnonymous = false,
      isSavedCommentDeleted = false,
      isPostDeleted = false,
      replyUser = ReplyUser(id = "123", name = "Test User"),
      replyId = "123",
    ),
    NotificationListItem.Notification.PostLikedNotification(
      id = "2",
      createdAt = ZonedDateTime.now().minusHours(2),
      isNew = true,
      actorHandle = "123",
      actorAvatarUrl = "https://i.pravatar.cc/100?a=123",
      actorUserId = "666",
      subject = "Demo User",
      subjectAvatarUrl = "https://i.pravatar.cc/100",
      subjectIsAnonymous = false,
      isAnonymous = false,
      isPostDeleted = false,
    ),
    NotificationListItem.TimeRangeDivider.ThisMonth(),
    NotificationListItem.Notification.PaymentRecoverNotification(
      id = "3",
      createdAt = ZonedDateTime.now().minusDays(2),
      isNew = false,
    ),
    NotificationListItem.Notification.PaymentErrorNotification(
      id = "4",
      createdAt = ZonedDateTime.now().minusDays(4),
      isNew = false,
    ),
    NotificationListItem.Notification.YTSyncSuccessNotification(
      id = "5",
      createdAt = ZonedDateTime.now().minusDays(5),
      isNew = false,
    ),
    NotificationListItem.TimeRangeDivider.Earlier(),
    NotificationListItem.Notification.LeaderboardTopRankNotification(
      id = "6",
      createdAt = ZonedDateTime.now().minusDays(8),
      isNew = false,
      pkgName = "com.roblox.client",
      gameAppName = "Roblox",
      rank = 6,
    ),
    NotificationListItem.Notification.UserFollowedNotification(
      id = "7",
      createdAt = ZonedDateTime.now().minusMonths(1),
      isNew = false,
      profile = UserProfile.fake(),
    ),
    NotificationListItem.Notification.UserPlayingNotification(
      id = "8",
      createdAt = ZonedDateTime.now().minusMonths(1),
      isNew = false,
      actorUserId = "666",
      actorHandle = "Test User",
      actorAvatarUrl = "https://i.pravatar.cc/100",
      actorIsOnline = true,
      actorInGame = false,
      pkgName = "2048",
      relayId = "123",
    ),
    NotificationListItem.Notification.UserInviteReceiveNotification(
      id = "9",
      createdAt = ZonedDateTime.now().minusMonths(1),
      isNew = false,
      actorUserId = "666",
      actorHandle = "Test User",
      actorAvatarUrl = "https://i.pravatar.cc/100",
      actorIsOnline = true,
      isAnonymous = false,
    ),
    NotificationListItem.Notification.UserInviteReceiveNotification(
      id = "10",
      createdAt = ZonedDateTime.now().minusMonths(1),
      isNew = false,
      actorUserId = "666",
      actorHandle = "Test User",
      actorAvatarUrl = "https://i.pravatar.cc/100",
      actorIsOnline = true,
      isAnonymous = false,
      isExpiry = true,
    ),
    NotificationListItem.Notification.UserInviteAcceptNotification(
      id = "11",
      createdAt = ZonedDateTime.now().minusMonths(1),
      isNew = false,
      actorUserId = "666",
      actorHandle = "Test User",
      actorAvatarUrl = "https://i.pravatar.cc/100",
      actorIsOnline = true,
      isAnonymous = false,
      relayId = "123",
    ),
  )
  // hasMore is true while onLoadMore and onVisibleAtBottomChange are empty lambdas, so a load-more
  // request at the end of the list changes nothing. listItemParams is passed as null, and clicks
  // go to an EmptyOnNotificationItemClickListener.
  NotificationList(
    items = items,
    listItemParams = null,
    hasMore = true,
    onLoadMore = {},
    onVisibleAtBottomChange = {},
    onNotificationClick = EmptyOnNotificationItemClickListener(),
  )
}

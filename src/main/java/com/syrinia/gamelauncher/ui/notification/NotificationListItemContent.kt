/*
 * Renders one row of the notification list. It looks up the item at the given index, tests it
 * against each notification subtype in turn, and hands it to that subtype's row composable along
 * with one or more click callbacks. Each callback is a forwarder object built around the shared
 * clickListener and cached in the composition, and it is rebuilt only when clickListener becomes a
 * different instance. Every branch, and every cached callback inside it, sits in its own replace
 * group with a fixed key, so the slot layout stays consistent when an index switches to another
 * subtype. Two subtypes render nothing, time dividers render without callbacks, and any other item
 * type throws.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.fragment.app.n_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction

/**
 * Holds the list being shown and the listener that every forwarder wraps. It has the four-argument
 * shape (item scope, index, composer, change flags) of a lazy-list item block. Both fields are
 * read on every invocation, so replacing the items list changes what an index resolves to.
 * clickListener may be null and is passed to the forwarders as it is.
 */
class NotificationListItemContent(
	val items: List<NotificationListItem>,
	val clickListener: OnNotificationItemClickListener?,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

	/**
	 * Works in three stages. It folds the caller's change flags together with its own comparison
	 * of scope and index. It skips the body when scope and index are both unchanged and the
	 * composer allows skipping. Otherwise it reads items[i] and dispatches on the item's type.
	 * Group starts and ends must stay balanced on every path, including the empty branches.
	 */
	@Composable
	override fun invoke(scope: LazyItemScope, i: Int, composer: Composer, i1: Int) {
		// Starts from the caller's flags; the two checks below only add bits and never clear any.
		var i1Var: Int = i1
		// The low three bits describe scope. When the caller left them at 0, this call compares
		// scope itself and records 4 for changed or 2 for unchanged. i1 and i1Var are still equal
		// at this point, so or-ing into i1 loses nothing.
		if ((i1 and 6) == 0) {
			i1Var = i1 or if (composer.changed(scope)) 4 else 2
		}
		// The same is done for the index in bits 3 to 5: 32 means changed and 16 means unchanged.
		// If the caller already set either bit in 48, that value is kept as it is.
		if ((i1 and 48) == 0) {
			i1Var = i1Var or if (composer.changed(i)) 32 else 16
		}
		// Mask 147 keeps bits 0, 1, 4 and 7, and the result equals 146 only when scope is
		// unchanged (2), index is unchanged (16), bit 7 (128) is set and bit 0 is clear. For
		// example, i1 = 128 with both unchanged gives 128|2|16 = 146, and 146 and 147 = 146, so
		// the body is skipped if the composer is skipping. If the index changed, 128|2|32 = 162
		// and 162 and 147 = 130, so the row recomposes.
		if ((i1Var and 147) == 146 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// Tracing calls come in pairs: this start runs only while a trace is active, and the
			// matching end after the dispatch checks again.
			if (isTraceInProgress()) {
				traceEventStart(
					-632812321,
					i1Var,
					-1,
					"androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)",
				)
			}
			// An index outside items throws IndexOutOfBoundsException, so i must be below
			// items.size.
			val item: NotificationListItem = items[i]
			// This outer group wraps the whole type dispatch and is closed once after it, so each
			// branch's own group is nested one level inside it.
			composer.startReplaceGroup(909743581)
			// The chain below tests subtypes one at a time; the first match decides which row
			// composable and which forwarders are used.
			val isUserFollowedItem = item is NotificationListItem.Notification.UserFollowedNotification
			if (isUserFollowedItem) {
				// Each branch opens a group under its own fixed key. If the item at this index
				// changes subtype, the keys differ, so the old branch's slots are replaced rather
				// than read as the new branch's remembered values.
				composer.startReplaceGroup(-1079035028)
				val notification = item as NotificationListItem.Notification.UserFollowedNotification
				composer.startReplaceGroup(-1079032076)
				// Cache pattern repeated for every callback: the forwarder stored in this slot is
				// reused until clickListener is a different instance or the slot is still
				// Composer.Empty on first composition. Only then is a new forwarder built around
				// the current listener and stored.
				val changedListener = composer.changedInstance(clickListener)
				var followItemObj = composer.rememberedValue()
				if (changedListener || followItemObj == Composer.Empty) {
					val followitemClickForwarder1 = UserFollowItemClickForwarder(clickListener)
					followItemObj = followitemClickForwarder1
					composer.updateRememberedValue(followItemObj)
				}
				// The double cast requires the stored forwarder to be both a KFunction and a
				// two-argument function; a forwarder of any other shape fails here with
				// ClassCastException.
				val followItemClickListener = followItemObj as KFunction<*> as Function2<Any?, Any?, Unit>
				composer.endReplaceGroup()
				// Each cached callback gets its own nested group, so every rememberedValue read in
				// this branch hits its own slot in the same order on every pass.
				composer.startReplaceGroup(-1079029518)
				val changedListener2 = composer.changedInstance(clickListener)
				var followButtonObj = composer.rememberedValue()
				if (changedListener2 || followButtonObj == Composer.Empty) {
					val followButtonClickForwarder1 = FollowButtonClickForwarder(clickListener)
					followButtonObj = followButtonClickForwarder1
					composer.updateRememberedValue(followButtonObj)
				}
				val followButtonClickListener = followButtonObj as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				// Third callback for this row. All three check the same listener, so when it
				// changes they are rebuilt together as separate objects.
				composer.startReplaceGroup(-1079027022)
				val changedListener3 = composer.changedInstance(clickListener)
				var obj = composer.rememberedValue()
				if (changedListener3 || obj == Composer.Empty) {
					val friendButtonClickRef1 = FriendButtonClickRef(clickListener)
					obj = friendButtonClickRef1
					composer.updateRememberedValue(obj)
				}
				val friendButtonClickListener = obj as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				// The row receives the notification followed by the three callbacks in the order
				// they were cached. Its change flags are 0, so this call passes it no precomputed
				// change state.
				UserFollowedNotificationItem(
					notification,
					followItemClickListener,
					followButtonClickListener,
					friendButtonClickListener,
					composer,
					0,
				)
				// Closes the follow branch group; each branch must end exactly the groups it
				// started before the outer group closes.
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.UserPlayingNotification) {
				// Playing notifications get a single cached callback that takes four arguments.
				composer.startReplaceGroup(-1079022939)
				val notification2 = item as NotificationListItem.Notification.UserPlayingNotification
				composer.startReplaceGroup(-1079019862)
				val changedListener4 = composer.changedInstance(clickListener)
				var obj2 = composer.rememberedValue()
				if (changedListener4 || obj2 == Composer.Empty) {
					val chatClickRef1 = ChatClickRef(clickListener)
					obj2 = chatClickRef1
					composer.updateRememberedValue(obj2)
				}
				val chatClickListener = obj2 as KFunction<*> as Function4<Any?, Any?, Any?, Any?, Unit>
				composer.endReplaceGroup()
				UserPlayingNotificationItem(notification2, chatClickListener, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.UserInviteReceiveNotification) {
				// Invite-received rows take three single-argument callbacks, each cached in its
				// own group as in the follow branch.
				composer.startReplaceGroup(-1079015684)
				val notification3 = item as NotificationListItem.Notification.UserInviteReceiveNotification
				composer.startReplaceGroup(-1079012438)
				val changedListener5 = composer.changedInstance(clickListener)
				var obj3 = composer.rememberedValue()
				if (changedListener5 || obj3 == Composer.Empty) {
					val userClickForwarder1 = UserClickForwarder(clickListener)
					obj3 = userClickForwarder1
					composer.updateRememberedValue(obj3)
				}
				val clickListener1 = obj3 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1079010380)
				val changedListener6 = composer.changedInstance(clickListener)
				var obj4 = composer.rememberedValue()
				if (changedListener6 || obj4 == Composer.Empty) {
					val userInviteItemClickForwarder1 = UserInviteItemClickForwarder(clickListener)
					obj4 = userInviteItemClickForwarder1
					composer.updateRememberedValue(obj4)
				}
				val clickListener2 = obj4 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1079007987)
				val changedListener7 = composer.changedInstance(clickListener)
				var obj5 = composer.rememberedValue()
				if (changedListener7 || obj5 == Composer.Empty) {
					val acceptInviteForwarder1 = AcceptInviteForwarder(clickListener)
					obj5 = acceptInviteForwarder1
					composer.updateRememberedValue(obj5)
				}
				val clickListener3 = obj5 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				// The callbacks are passed in cache order: user click, item click, accept.
				UserInviteReceiveNotificationItem(notification3, clickListener1, clickListener2, clickListener3, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.UserInviteAcceptNotification) {
				// Invite-accepted rows use the same four-argument callback shape as playing rows,
				// but with a different forwarder class, ChatClickForwarder rather than
				// ChatClickRef.
				composer.startReplaceGroup(-1079003926)
				val notification4 =
					item as NotificationListItem.Notification.UserInviteAcceptNotification
				composer.startReplaceGroup(-1079000694)
				val changedListener8 = composer.changedInstance(clickListener)
				var obj6 = composer.rememberedValue()
				if (changedListener8 || obj6 == Composer.Empty) {
					val chatClickForwarder1 = ChatClickForwarder(clickListener)
					obj6 = chatClickForwarder1
					composer.updateRememberedValue(obj6)
				}
				val clickListener4 = obj6 as KFunction<*> as Function4<Any?, Any?, Any?, Any?, Unit>
				composer.endReplaceGroup()
				UserInviteAcceptNotificationItem(notification4, clickListener4, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.LeaderboardTopRankNotification) {
				// Leaderboard rows get one two-argument callback.
				composer.startReplaceGroup(-1078996621)
				val notification5 =
					item as NotificationListItem.Notification.LeaderboardTopRankNotification
				composer.startReplaceGroup(-1078993327)
				val changedListener9 = composer.changedInstance(clickListener)
				var obj7 = composer.rememberedValue()
				if (changedListener9 || obj7 == Composer.Empty) {
					val topRankItemClickForwarder1 = TopRankItemClickForwarder(clickListener)
					obj7 = topRankItemClickForwarder1
					composer.updateRememberedValue(obj7)
				}
				val topRankItemClickListener = obj7 as KFunction<*> as Function2<Any?, Any?, Unit>
				composer.endReplaceGroup()
				LeaderboardTopRankNotificationItem(notification5, topRankItemClickListener, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.YTSyncSuccessNotification) {
				// Sync-success rows get one single-argument callback.
				composer.startReplaceGroup(-1078989202)
				val notification6 =
					item as NotificationListItem.Notification.YTSyncSuccessNotification
				composer.startReplaceGroup(-1078986063)
				val changedListener10 = composer.changedInstance(clickListener)
				var obj8 = composer.rememberedValue()
				if (changedListener10 || obj8 == Composer.Empty) {
					val youTubeItemClickForwarder1 = YouTubeItemClickForwarder(clickListener)
					obj8 = youTubeItemClickForwarder1
					composer.updateRememberedValue(obj8)
				}
				val youTubeItemClickListener = obj8 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				YTSyncSuccessNotificationItem(notification6, youTubeItemClickListener, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.PaymentErrorNotification) {
				// Payment error and payment recover rows are handled alike, but each builds its
				// own forwarder class: PaymentItemClickForwarder or PaymentItemClickForwarder2.
				composer.startReplaceGroup(-1078981971)
				val notification7 =
					item as NotificationListItem.Notification.PaymentErrorNotification
				composer.startReplaceGroup(-1078978863)
				val changedListener11 = composer.changedInstance(clickListener)
				var obj9 = composer.rememberedValue()
				if (changedListener11 || obj9 == Composer.Empty) {
					val paymentItemClickForwarder1 = PaymentItemClickForwarder(clickListener)
					obj9 = paymentItemClickForwarder1
					composer.updateRememberedValue(obj9)
				}
				val paymentItemClickListener = obj9 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				PaymentErrorNotificationItem(notification7, paymentItemClickListener, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.PaymentRecoverNotification) {
				composer.startReplaceGroup(-1078974705)
				val notification8 =
					item as NotificationListItem.Notification.PaymentRecoverNotification
				composer.startReplaceGroup(-1078971535)
				val changedListener12 = composer.changedInstance(clickListener)
				var obj10 = composer.rememberedValue()
				if (changedListener12 || obj10 == Composer.Empty) {
					val paymentItemClickForwarder2 = PaymentItemClickForwarder2(clickListener)
					obj10 = paymentItemClickForwarder2
					composer.updateRememberedValue(obj10)
				}
				val paymentItemClickListener2 = obj10 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				PaymentRecoverNotificationItem(notification8, paymentItemClickListener2, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.PostLikedNotification) {
				// Post-liked rows get a two-argument item callback and a single-argument user
				// callback, cached in that order.
				composer.startReplaceGroup(-1078967473)
				val notification9 = item as NotificationListItem.Notification.PostLikedNotification
				composer.startReplaceGroup(-1078964525)
				val changedListener13 = composer.changedInstance(clickListener)
				var obj11 = composer.rememberedValue()
				if (changedListener13 || obj11 == Composer.Empty) {
					val postLikedItemClickForwarder1 = PostLikedItemClickForwarder(clickListener)
					obj11 = postLikedItemClickForwarder1
					composer.updateRememberedValue(obj11)
				}
				val clickListener5 = obj11 as KFunction<*> as Function2<Any?, Any?, Unit>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1078962070)
				val changedListener14 = composer.changedInstance(clickListener)
				var obj12 = composer.rememberedValue()
				if (changedListener14 || obj12 == Composer.Empty) {
					val userClickForwarder2 = UserClickForwarder2(clickListener)
					obj12 = userClickForwarder2
					composer.updateRememberedValue(obj12)
				}
				val clickListener6 = obj12 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				PostLikedNotificationItem(notification9, clickListener5, clickListener6, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.PostRepliedNotification) {
				// Replied, mention, reel-comment and reel-mention rows share one shape: a
				// three-argument callback plus a single-argument user callback, each branch with
				// its own pair of forwarder classes.
				composer.startReplaceGroup(-1078958193)
				val notification10 =
					item as NotificationListItem.Notification.PostRepliedNotification
				composer.startReplaceGroup(-1078955183)
				val changedListener15 = composer.changedInstance(clickListener)
				var obj13 = composer.rememberedValue()
				if (changedListener15 || obj13 == Composer.Empty) {
					val commentItemClickForwarder1 = CommentItemClickForwarder(clickListener)
					obj13 = commentItemClickForwarder1
					composer.updateRememberedValue(obj13)
				}
				val clickListener7 = obj13 as KFunction<*> as Function3<Any?, Any?, Any?, Unit>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1078952790)
				val changedListener16 = composer.changedInstance(clickListener)
				var obj14 = composer.rememberedValue()
				if (changedListener16 || obj14 == Composer.Empty) {
					val userClickForwarder3 = UserClickForwarder3(clickListener)
					obj14 = userClickForwarder3
					composer.updateRememberedValue(obj14)
				}
				val clickListener8 = obj14 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				PostRepliedNotificationItem(notification10, clickListener7, clickListener8, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.CommentMentionNotification) {
				composer.startReplaceGroup(-1078948814)
				val notification11 =
					item as NotificationListItem.Notification.CommentMentionNotification
				composer.startReplaceGroup(-1078945711)
				val changedListener17 = composer.changedInstance(clickListener)
				var obj15 = composer.rememberedValue()
				if (changedListener17 || obj15 == Composer.Empty) {
					val commentItemClickForwarder2 = CommentItemClickForwarder2(clickListener)
					obj15 = commentItemClickForwarder2
					composer.updateRememberedValue(obj15)
				}
				val clickListener9 = obj15 as KFunction<*> as Function3<Any?, Any?, Any?, Unit>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1078943318)
				val changedListener18 = composer.changedInstance(clickListener)
				var obj16 = composer.rememberedValue()
				if (changedListener18 || obj16 == Composer.Empty) {
					val userClickForwarder4 = UserClickForwarder4(clickListener)
					obj16 = userClickForwarder4
					composer.updateRememberedValue(obj16)
				}
				val clickListener10 = obj16 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				CommentMentionNotificationItem(notification11, clickListener9, clickListener10, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.ReelCommentNotification) {
				composer.startReplaceGroup(-1078939437)
				val notification12 =
					item as NotificationListItem.Notification.ReelCommentNotification
				composer.startReplaceGroup(-1078936427)
				val changedListener19 = composer.changedInstance(clickListener)
				var obj17 = composer.rememberedValue()
				if (changedListener19 || obj17 == Composer.Empty) {
					val reelCommentItemClickForwarder1 = ReelCommentItemClickForwarder(clickListener)
					obj17 = reelCommentItemClickForwarder1
					composer.updateRememberedValue(obj17)
				}
				val clickListener11 = obj17 as KFunction<*> as Function3<Any?, Any?, Any?, Unit>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1078933910)
				val changedListener20 = composer.changedInstance(clickListener)
				var obj18 = composer.rememberedValue()
				if (changedListener20 || obj18 == Composer.Empty) {
					val userClickForwarder5 = UserClickForwarder5(clickListener)
					obj18 = userClickForwarder5
					composer.updateRememberedValue(obj18)
				}
				val clickListener12 = obj18 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				ReelCommentNotificationItem(notification12, clickListener11, clickListener12, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.ReelCommentMentionNotification) {
				composer.startReplaceGroup(-1078929798)
				val notification13 =
					item as NotificationListItem.Notification.ReelCommentMentionNotification
				composer.startReplaceGroup(-1078926571)
				val changedListener21 = composer.changedInstance(clickListener)
				var obj19 = composer.rememberedValue()
				if (changedListener21 || obj19 == Composer.Empty) {
					val reelCommentItemClickForwarder2 = ReelCommentItemClickForwarder2(clickListener)
					obj19 = reelCommentItemClickForwarder2
					composer.updateRememberedValue(obj19)
				}
				val clickListener13 = obj19 as KFunction<*> as Function3<Any?, Any?, Any?, Unit>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1078924054)
				val changedListener22 = composer.changedInstance(clickListener)
				var obj20 = composer.rememberedValue()
				if (changedListener22 || obj20 == Composer.Empty) {
					val userClickForwarder6 = UserClickForwarder6(clickListener)
					obj20 = userClickForwarder6
					composer.updateRememberedValue(obj20)
				}
				val clickListener14 = obj20 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				ReelCommentMentionNotificationItem(notification13, clickListener13, clickListener14, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.ProfileViolationNotification) {
				// Profile violation rows get one single-argument callback.
				composer.startReplaceGroup(-1078920075)
				val notification14 =
					item as NotificationListItem.Notification.ProfileViolationNotification
				composer.startReplaceGroup(-1078916842)
				val changedListener23 = composer.changedInstance(clickListener)
				var obj21 = composer.rememberedValue()
				if (changedListener23 || obj21 == Composer.Empty) {
					val profileViolationClickForwarder1 = ProfileViolationClickForwarder(clickListener)
					obj21 = profileViolationClickForwarder1
					composer.updateRememberedValue(obj21)
				}
				val profileViolationClickListener = obj21 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				ProfileViolationNotificationItem(notification14, profileViolationClickListener, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.ChannelMessageNotification) {
				// Channel message items open and close an empty group under their own key. No row
				// content is emitted and no callback is cached, so this lazy-list entry composes
				// nothing.
				composer.startReplaceGroup(913447677)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.AchievementViolationNotification) {
				// Achievement violation rows get one two-argument callback.
				composer.startReplaceGroup(-1078906371)
				val notification15 =
					item as NotificationListItem.Notification.AchievementViolationNotification
				composer.startReplaceGroup(-1078903014)
				val changedListener24 = composer.changedInstance(clickListener)
				var obj22 = composer.rememberedValue()
				if (changedListener24 || obj22 == Composer.Empty) {
					val achievementViolationClickForwarder1 =
						AchievementViolationClickForwarder(clickListener)
					obj22 = achievementViolationClickForwarder1
					composer.updateRememberedValue(obj22)
				}
				val achievementViolationClickListener = obj22 as KFunction<*> as Function2<Any?, Any?, Unit>
				composer.endReplaceGroup()
				AchievementViolationNotificationItem(notification15, achievementViolationClickListener, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.NewHighlightGameSupportNotification) {
				// New-highlight-support rows get one single-argument callback.
				composer.startReplaceGroup(-1078898312)
				val highlight =
					item as NotificationListItem.Notification.NewHighlightGameSupportNotification
				composer.startReplaceGroup(-1078895079)
				val changedListener25 = composer.changedInstance(clickListener)
				var obj23 = composer.rememberedValue()
				if (changedListener25 || obj23 == Composer.Empty) {
					val newHighlightSupportClickForwarder1 =
						NewHighlightSupportClickForwarder(clickListener)
					obj23 = newHighlightSupportClickForwarder1
					composer.updateRememberedValue(obj23)
				}
				val newHighlightSupportClickListener = obj23 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				NewHighlightGameSupportNotificationItem(highlight, newHighlightSupportClickListener, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.HighlightNotification) {
				// Like channel messages, highlight items compose nothing here; only the empty
				// keyed group is recorded.
				composer.startReplaceGroup(914116626)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.HighlightFailureNotification) {
				// Highlight failure rows get one single-argument callback.
				composer.startReplaceGroup(-1078887311)
				val notification16 =
					item as NotificationListItem.Notification.HighlightFailureNotification
				composer.startReplaceGroup(-1078884202)
				val changedListener26 = composer.changedInstance(clickListener)
				var obj24 = composer.rememberedValue()
				if (changedListener26 || obj24 == Composer.Empty) {
					val highlightFailureClickForwarder1 = HighlightFailureClickForwarder(clickListener)
					obj24 = highlightFailureClickForwarder1
					composer.updateRememberedValue(obj24)
				}
				val highlightFailureClickListener = obj24 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				HighlightFailureNotificationItem(notification16, highlightFailureClickListener, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.UnsupportedNotification) {
				// Unsupported notifications are still rendered, with their own single-argument
				// callback, rather than falling through to the throw below.
				composer.startReplaceGroup(-1078880011)
				val notification17 =
					item as NotificationListItem.Notification.UnsupportedNotification
				composer.startReplaceGroup(-1078876747)
				val changedListener27 = composer.changedInstance(clickListener)
				var obj25 = composer.rememberedValue()
				if (changedListener27 || obj25 == Composer.Empty) {
					val unsupportedItemClickForwarder1 = UnsupportedItemClickForwarder(clickListener)
					obj25 = unsupportedItemClickForwarder1
					composer.updateRememberedValue(obj25)
				}
				val unsupportedItemClickListener = obj25 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				UnsupportedNotificationItem(notification17, unsupportedItemClickListener, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.ReelLikedNotification) {
				// Reel-liked and reel-post rows each take a two-argument reel callback and a
				// single-argument user callback, with separate forwarder classes per branch.
				composer.startReplaceGroup(-1078872597)
				val notification18 =
					item as NotificationListItem.Notification.ReelLikedNotification
				composer.startReplaceGroup(-1078869650)
				val changedListener28 = composer.changedInstance(clickListener)
				var obj26 = composer.rememberedValue()
				if (changedListener28 || obj26 == Composer.Empty) {
					val reelItemClickReference1 = ReelItemClickReference(clickListener)
					obj26 = reelItemClickReference1
					composer.updateRememberedValue(obj26)
				}
				val clickListener15 = obj26 as KFunction<*> as Function2<Any?, Any?, Unit>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1078867350)
				val changedListener29 = composer.changedInstance(clickListener)
				var obj27 = composer.rememberedValue()
				if (changedListener29 || obj27 == Composer.Empty) {
					val userClickReference1 = UserClickReference(clickListener)
					obj27 = userClickReference1
					composer.updateRememberedValue(obj27)
				}
				val clickListener16 = obj27 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				ReelLikedNotificationItem(notification18, clickListener15, clickListener16, composer, 0)
				composer.endReplaceGroup()
			} else if (item is NotificationListItem.Notification.ReelPostNotification) {
				composer.startReplaceGroup(-1078863542)
				val notification19 = item as NotificationListItem.Notification.ReelPostNotification
				composer.startReplaceGroup(-1078860626)
				val changedListener30 = composer.changedInstance(clickListener)
				var obj28 = composer.rememberedValue()
				if (changedListener30 || obj28 == Composer.Empty) {
					val reelItemClickRef1 = ReelItemClickRef(clickListener)
					obj28 = reelItemClickRef1
					composer.updateRememberedValue(obj28)
				}
				val clickListener17 = obj28 as KFunction<*> as Function2<Any?, Any?, Unit>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1078858326)
				val changedListener31 = composer.changedInstance(clickListener)
				var obj29 = composer.rememberedValue()
				if (changedListener31 || obj29 == Composer.Empty) {
					val userClickRef1 = UserClickRef(clickListener)
					obj29 = userClickRef1
					composer.updateRememberedValue(obj29)
				}
				val clickListener18 = obj29 as KFunction<*> as Function1<Any?, Unit>
				composer.endReplaceGroup()
				ReelPostNotificationItem(notification19, clickListener17, clickListener18, composer, 0)
				composer.endReplaceGroup()
			} else {
				// An item that matched none of the notification subtypes must be a time divider.
				// Anything else throws after the outer group has been opened, which aborts
				// composition of this row.
				if (item !is NotificationListItem.TimeRangeDivider) {
					throw n_2.d(composer, -1079032090)
				}
				// Dividers need no callbacks, so this branch caches nothing and only wraps the
				// divider row in its keyed group.
				composer.startReplaceGroup(-1078855253)
				TimeRangeDividerItem(item as NotificationListItem.TimeRangeDivider, composer, 0)
				composer.endReplaceGroup()
			}
			// Closes the outer group opened before the type dispatch; every branch except the
			// throwing one reaches it.
			composer.endReplaceGroup()
			// Matches the conditional trace start above.
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}

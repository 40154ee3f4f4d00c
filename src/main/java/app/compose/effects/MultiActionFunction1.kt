/*
 * A single-argument callback shared by several screens. kind chooses the branch, first and second
 * hold that branch's captured values, and p1 carries the argument of the call. The branches track
 * drag distance, build a native ad disposal handle, handle a news click, remove a friend from
 * notification state, register lazy list items, and refresh subscription info when given a
 * LifecycleOwner. Most branches return Unit, but kind 1 and kind 3 return the value built from
 * their inputs.
 */
package app.compose.effects

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.lifecycle.LifecycleOwner
import app.ui.lambdas.KeySelector
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.news.entity.News
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.ad.`NativeAdNewsViewKt$NativeAdNewsView$lambda$24$lambda$23$$inlined$onDispose$1`
import com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsNavigator
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel
import com.syrinia.gamelauncher.ui.notification.`NotificationListKt$NotificationList$6$invoke$lambda$34$lambda$33$$inlined$items$default$1`
import com.syrinia.gamelauncher.ui.notification.`NotificationListKt$NotificationList$6$invoke$lambda$34$lambda$33$$inlined$items$default$2`
import com.syrinia.gamelauncher.ui.notification.`NotificationListKt$NotificationList$6$invoke$lambda$34$lambda$33$$inlined$items$default$3`
import com.syrinia.gamelauncher.ui.notification.`NotificationListKt$NotificationList$6$invoke$lambda$34$lambda$33$$inlined$items$default$4`
import com.syrinia.gamelauncher.ui.notification.OnNotificationItemClickListener
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import kotlinx.collections.immutable.ImmutableList

/* synthetic */ class MultiActionFunction1(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val onScroll = first as (Float) -> Any?
                val totalDragDistance = second as MutableFloatState
                // p1 must be a PointerInputChange. positionChange gives its offset since the
                // previous pointer event.
                val change = p1 as PointerInputChange
                // The distance adds up and is never reset here. Moves of 3 and 4 pixels give 3 and
                // then 7, and onScroll receives the running total each time, not the length of the
                // single move.
                totalDragDistance.floatValue = totalDragDistance.floatValue + change.positionChange().getDistance()
                onScroll.invoke(totalDragDistance.floatValue)
                Unit
            }
            1 -> {
                val nativeAdLoader = first as MaxNativeAdLoader
                val nativeAd = second as MutableState<MaxAd?>
                // The result is an object built from the loader and the ad state, and it is
                // returned from this branch instead of Unit.
                `NativeAdNewsViewKt$NativeAdNewsView$lambda$24$lambda$23$$inlined$onDispose$1`(nativeAdLoader, nativeAd)
            }
            2 -> {
                val viewModel = first as ComposeNewsViewModel
                val navigator = second as NewsNavigator
                val news = p1 as News
                // The steps run in order: the click is logged with the news source, then the read
                // is recorded, then navigation goes to news.link.
                Analytics.logClickNews(news.source)
                viewModel.recordNewsRead(news)
                navigator.navigateToNews(news.link)
                Unit
            }
            3 -> {
                // This branch works as a state transform: given the current
                // NotificationCenterUiState, it returns the next one.
                val viewModel = first as NotificationCenterViewModel
                val it = second as UserProfile
                val state = p1 as NotificationCenterUiState
                // The result is the state passed in p1 with the friend removed by uid.
                return state.deleteUserFriend(it.uid)
            }
            4 -> {
                val notificationList = first as ImmutableList<*>
                val onNotificationItemClickListener = second as OnNotificationItemClickListener
                val scope = p1 as LazyListScope
                val keySelector = KeySelector(7)
                val defaultContentType =
                    `NotificationListKt$NotificationList$6$invoke$lambda$34$lambda$33$$inlined$items$default$1`.INSTANCE
                // Adds one lazy item for each notification. The key, the content type and the
                // content are all built from the same notificationList, and each receives an item
                // index within that list. The list size sets the count, so an empty list adds no
                // items.
                scope.items(
                    count = notificationList.size,
                    key = `NotificationListKt$NotificationList$6$invoke$lambda$34$lambda$33$$inlined$items$default$2`(
                        keySelector,
                        notificationList,
                    ) as (Int) -> Any,
                    contentType = `NotificationListKt$NotificationList$6$invoke$lambda$34$lambda$33$$inlined$items$default$3`(
                        defaultContentType,
                        notificationList,
                    ) as (Int) -> Any?,
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        `NotificationListKt$NotificationList$6$invoke$lambda$34$lambda$33$$inlined$items$default$4`(
                            notificationList,
                            onNotificationItemClickListener,
                        ),
                    ) as (@Composable LazyItemScope.(Int) -> Unit),
                )
                Unit
            }
            else -> {
                // The view state is read through State.value on each call, so it reflects the
                // latest subscription state.
                val viewModel = first as SubscriptionViewModel
                val state = second as State<*>
                val owner = p1 as LifecycleOwner
                // fetchSubscriptionInfo runs only when the current view state has
                // hasSubscriptionOrder set to true. Otherwise the call does nothing.
                if ((state.value as SubscriptionViewState).hasSubscriptionOrder) {
                    viewModel.fetchSubscriptionInfo()
                }
                Unit
            }
        }
    }
}

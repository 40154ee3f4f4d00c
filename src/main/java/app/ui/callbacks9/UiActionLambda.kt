/*
 * Dispatches among several unrelated callbacks through one function object, casting [captured] and
 * the argument to the types the chosen branch expects. Branches either return a copied view state,
 * call into a view model, navigator or fragment and return Unit, add items to a LazyListScope, or
 * return an ad view. Callers must pair each sel with matching types, or the cast throws
 * ClassCastException.
 */
package app.ui.callbacks9

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

import app.history.lambdas.HistoryLauncherLambda
import app.callbacks2.StateUpdateLambda

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ad.AdViewBundle
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel
import com.syrinia.gamelauncher.ui.history.`ComposableSingletons$HistoryTabContentKt`
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.reels.ReelsNavigator
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import com.syrinia.gamelauncher.ui.user.invite.GamesRowItems1
import com.syrinia.gamelauncher.ui.user.invite.GamesRowItems2
import com.syrinia.gamelauncher.ui.user.invite.GamesRowItems3
import com.syrinia.gamelauncher.ui.user.invite.GamesRowItems4
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import com.syrinia.gamelauncher.utils.compose.itemsIndexed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Several small callbacks in one class; [sel] picks the one applied to [captured] and the argument. */
class UiActionLambda(val captured: Any, val sel: Int) : (Any?) -> Any? {
    /**
     * Any sel outside 0 to 10, negatives included, falls to the last branch, which treats the
     * argument as a GameResumeDetailViewState.
     */
    override fun invoke(p1: Any?): Any? = when (sel) {
        // The list argument is typed nullable but forced non-null, so this expects a real list and
        // a fragment whose binding is still set.
        0 -> { val captured = captured as BoosterFragment; val boosterList = p1 as List<App>?; with(captured._binding!!) { stateList.showBoosterItemList(boosterList!!) }; Unit }
        1 -> { val captured = captured as ImageResult; val s = p1 as ChannelViewState; s.copy(imageResult = captured) }
        // The FriendshipType is only cast, never read: any value triggers the same refresh(true).
        2 -> { val captured = captured as FriendListViewModel; p1 as FriendshipType; captured.refresh(true); Unit }
        3 -> { val captured = captured as GameProfileViewModel; val p1 = p1 as String; captured.hidePost(p1); Unit }
        // A null argument is stored as is, clearing the held value.
        4 -> { val captured = captured as MutableState<Int?>; val p1 = p1 as Int?; captured.value = p1; Unit }
        // Each paged item is added by index, with HistoryLauncherLambda(0) and the history tab's
        // shared composable passed to itemsIndexed.
        5 -> { val captured = captured as LazyPagingItems<Any>; val p1 = p1 as LazyListScope; p1.itemsIndexed(captured, HistoryLauncherLambda(0), `ComposableSingletons$HistoryTabContentKt`.`lambda-1`); Unit }
        6 -> { val captured = captured as List<App>; val s = p1 as LauncherViewState; s.copy(appItems = captured.toImmutableList()) }
        // The Context is only type-checked; the result is the bundle's adView, not a view built
        // from that context.
        7 -> { val captured = captured as AdViewBundle; p1 as Context; captured.adView }
        8 -> { val captured = captured as ReelsNavigator; val p1 = p1 as String; captured.openUserProfile(p1); Unit }
        // Only the post entity's id reaches the callback, not the GamePost itself.
        9 -> { val captured = captured as Function1<String, Unit>; val post = p1 as GamePost; captured(post.postEntity.id); Unit }
        // Adds one row per game, so an empty list adds nothing; the key, content-type and
        // row-content functions each wrap the captured list, with StateUpdateLambda(13) and
        // GamesRowItems1 as the inner key and type sources.
        10 -> { val captured = captured as ImmutableList<GameInfo>; val p1 = p1 as LazyListScope; val key = StateUpdateLambda(13); val contentType = GamesRowItems1.INSTANCE; p1.items(captured.size, GamesRowItems2(key, captured), GamesRowItems3(contentType, captured), composableLambdaInstance(-632812321, true, GamesRowItems4(captured)) as @Composable LazyItemScope.(Int) -> Unit); Unit }
        else -> { val captured = captured as ReelUploadState; val s = p1 as GameResumeDetailViewState; s.copy(reelUploadState = captured) }
    }
}

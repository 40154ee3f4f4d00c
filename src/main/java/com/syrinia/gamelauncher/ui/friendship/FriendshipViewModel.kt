package com.syrinia.gamelauncher.ui.friendship

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class FriendshipViewModel : ViewModel() {
    private val gameTagsProperty = FriendshipState::gameTags

    private val selectedGameTagFinder: suspend (ImmutableList<GameTag>) -> GameTag? =
        { tags -> tags.firstOrNull(GameTag::selected) }

    fun onPageChanged(type: FriendshipType) {
        viewModelScope.launch {
            Timber.d("onPageChanged: $type")
            when (type) {
                FriendshipType.Friend -> {
                    // Once refreshed, inviters are not fetched again and the invite flag is not
                    // cleared again.
                    if (friendPaginator.isRefreshed()) return@launch
                    friendPaginator.refresh()
                    val (friends, count) = fetchInviterInfo()
                    setState { copy(inviters = friends, inviterCount = count) }
                    clearHasNewFriendInvite()
                }

                FriendshipType.Following -> {
                    followingReady.await()
                    // A null paginator gives null rather than false, so no refresh happens.
                    if (followingPaginator?.isRefreshed() == false) followingPaginator?.refresh()
                }

                FriendshipType.Fans -> {
                    fansReady.await()
                    if (fansPaginator?.isRefreshed() == false) fansPaginator?.refresh()
                }
            }
        }
    }

    fun loadMore(type: FriendshipType) {
        viewModelScope.launch {
            when (type) {
                FriendshipType.Friend -> friendPaginator.loadNextItems()
                FriendshipType.Following -> followingPaginator?.loadNextItems()
                FriendshipType.Fans -> fansPaginator?.loadNextItems()
            }
        }
    }

    fun toggleFollow(model: UserItemUiModel) {
        viewModelScope.launch {
            with(friendshipRepoAlt) {
                if (model.isFollowing) unfollowUser(model.userId) else followUser(model.userId)
            }
        }
    }

    fun deleteFriend(model: UserItemUiModel) {
        viewModelScope.launch {
            // A null channelId throws here, before any loading state is set.
            val channelId = requireNotNull(model.channelId)
            setState { copy(isLoading = true) }
            // Timeouts are kept as a failure; any other cancellation propagates.
            val result = try {
                Result.success(deleteFriendUseCase(model.userId, channelId))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // The loading flag is cleared before getOrThrow, so it resets on failure too.
            setState { copy(isLoading = false) }
            // Rethrows a stored failure, so FriendDeleted is pushed only after a successful
            // delete.
            result.getOrThrow()
            friendshipEvents.push(FriendshipEvent.FriendDeleted(model.userId))
        }
    }

    private val clearInviteCollector: suspend FlowCollector<Unit>.() -> Unit = { emit(Unit) }
}

/*
 * Backs the game players screen: it pages players for the game id taken from saved state and folds
 * the user session, the paging load state and the player list into one PlayersUiState through
 * setState. Each player item is re-marked with its follow status from FriendshipRepo whenever the
 * page list or the following-cache change flow emits. Follow taps go straight to the repo, and
 * deleting a friend wraps the use case with a progress flag that is cleared whether or not the
 * call fails.
 */
package com.syrinia.gamelauncher.ui.game_players

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.gameplayers.LoadStateReducer
import app.gameplayers.UserStateReducer
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

@HiltViewModel
class PlayersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    playerPaginatorFactory: PlayerPaginator.Factory,
    private val adHelper: AdHelper,
    private val friendshipRepo: FriendshipRepo,
    private val userSession: UserSession,
    private val deleteFriendUseCase: DeleteFriendUseCase,
) : ReduxViewModel<PlayersUiState>(
    initialState = PlayersUiState(
        gameId = savedStateHandle[KEY_GAME_ID]!!
    )
), AdRequestDelegate {

    companion object {

        /**
         * The constructor reads this key with !!, so creating the view model without it throws.
         */
        const val KEY_GAME_ID = "GAME_ID"
    }

    /**
     * The initial Unit lets combine emit the first page without waiting for a real cache change.
     */
    private val followingChanges = friendshipRepo
        .observeFollowingCacheChange()
        .onSubscription { emit(Unit) }

    /**
     * This needs state to be initialised already, because it reads gameId from it.
     */
    private val paginator: PlayerPaginator = playerPaginatorFactory.create(
        gameId = state.value.gameId,
    )

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // Each user session value is reduced into the current state; the cast assumes the
            // reducer returns a PlayersUiState.
            collectAndSetState(userSession.userStateFlow()) { UserStateReducer(0)(this, it) as PlayersUiState }
        }
        viewModelScope.launch(defaultErrorHandler) {
            // This recomputes isFollowing for every item when either the page list or the cache
            // signal emits, and collectLatest drops an unfinished collection when a newer list
            // arrives.
            paginator.observeItemModels().combine(followingChanges) { list, _ ->
                list.map { itemModel ->
                    itemModel.copy(
                        isFollowing = friendshipRepo.isFollowing(itemModel.userId)
                    )
                }
            }.collectLatest { list ->
                setState {
                    copy(players = list.toImmutableList())
                }
            }
        }
        viewModelScope.launch(defaultErrorHandler) {
            // The paging load state is reduced into the UI state in the same way as the user
            // state.
            collectAndSetState(paginator.observePagingLoadState()) { LoadStateReducer(0)(this, it) as PlayersUiState }
        }
        viewModelScope.launch(defaultErrorHandler) {
            // This starts the first page load once the collectors above have been launched.
            paginator.refresh()
        }
    }

    /**
     * The returned Job lets callers track or cancel the load.
     */
    fun onLoadMore() = viewModelScope.launch(defaultErrorHandler) {
        paginator.loadNextItems()
    }

    fun onRefresh() = viewModelScope.launch(defaultErrorHandler) {
        paginator.refresh()
    }

    fun onFollowClick(friendship: UserItemUiModel) {
        viewModelScope.launch(defaultErrorHandler) {
            // The item's current flag picks the action: true unfollows and false follows.
            if (friendship.isFollowing) {
                friendshipRepo.unfollowUser(friendship.userId)
            } else {
                friendshipRepo.followUser(friendship.userId)
            }
        }
    }

    fun deleteFriend(userItemUiModel: UserItemUiModel) =
        viewModelScope.launch(defaultErrorHandler) {
            // A missing channelId throws before isProgressing is set, leaving it unchanged.
            val channelId = requireNotNull(userItemUiModel.channelId)
            setState {
                copy(isProgressing = true)
            }
            // Timeouts are kept as failures; any other cancellation propagates.
            val result = try {
                deleteFriendUseCase.invoke(
                    userId = userItemUiModel.userId,
                    channelId = channelId,
                )
                // This runs only after the use case returns; minus removes the first item equal to
                // the passed model.
                setState {
                    copy(
                        players = players.minus(userItemUiModel).toImmutableList()
                    )
                }
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // This runs on success and on failure, so isProgressing never sticks before the error is
            // rethrown.
            setState {
                copy(isProgressing = false)
            }
            // This rethrows a stored failure to defaultErrorHandler only after progress has been
            // reset.
            result.getOrThrow()
        }

    /**
     * This exposes the ad helper's flow unchanged for the delegate contract.
     */
    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd
}

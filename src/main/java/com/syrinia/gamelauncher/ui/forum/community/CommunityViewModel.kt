package com.syrinia.gamelauncher.ui.forum.community

import androidx.lifecycle.viewModelScope
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportRequest
import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserSession
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityViewModel @Inject constructor(
    private val postRepo: PostRepo,
    private val userSession: UserSession,
    private val gamePostPaginatorFactory: GamePostPaginator.Factory,
    private val gameRepo: GameRepo,
    private val reportApi: ReportApi,
) : MviViewModel<CommunityViewState, CommunityAction>(CommunityViewState()) {

    private val paginatorState = MutableStateFlow<Paginator<GamePost>?>(null)
    /**
     * Completed by the first RefreshPosts once the user is signed in. Later complete() calls have
     * no effect, so the game list and paginator are built only once.
     */
    private val initDeferred = CompletableDeferred<Unit>()

    init {
        // Show the locally known game list first
        viewModelScope.launch {
            val gameItems = gameRepo.getLauncherGameIdsSortedByLastLaunchTime()
                .mapIndexed { idx, it ->
                    Paginator.ItemUiModel(idx, it)
                }
            updateState {
                copy(
                    gameItems = gameItems
                )
            }
        }

        // Fetch the game list and info once the user is signed in
        viewModelScope.launch {
            // This coroutine stays suspended until a RefreshPosts action arrives. Without one, no
            // paginator is ever created.
            initDeferred.await()
            val newGameIds = gameRepo.getLauncherGameIdsSortedByLastLaunchTime()

            // Fetch game info for all ids in parallel; games without info are filtered out
            val gameItems = newGameIds.map {
                // Info for every id is requested concurrently. awaitAll keeps the order of
                // newGameIds, so the last-launch order survives the null filtering.
                async { gameRepo.getGameInfo(it) }
            }.awaitAll().filterNotNull()

            // Prepare paginator
            val newPaginator = gamePostPaginatorFactory.create(
                gameIds = gameItems.map { it.gameId },
                prefetchDistance = 8,
                enableCaching = true,
            )
            // Publishing the paginator releases any LoadNextItems or RefreshPosts calls waiting on
            // paginatorState.first.
            paginatorState.value = newPaginator

            // Observe paginator state changes
            newPaginator.observePagingState().collect { newPagingState ->
                val posts = newPagingState.items
                updateState {
                    copy(
                        loadState = newPagingState.loadState,
                        hasNextPage = newPagingState.hasNext,
                        items = posts,
                    )
                }
            }
        }

        viewModelScope.launch {
            postRepo.fetchMoreUserFollowed()
        }
    }

    override fun handleAction(action: CommunityAction) {
        when (action) {
            is LoadNextItems -> viewModelScope.launch {
                // Wait until the game post paginator is ready
                paginatorState.first { it is GamePostPaginator }
                Timber.d("paginator loadNextItems")
                // The non-null assertion holds because paginatorState is only ever set to a
                // non-null paginator, after the wait above.
                paginatorState.value!!.loadNextItems()
            }
            is RefreshPosts -> viewModelScope.launch {
                // Make sure user is signed in
                userSession.awaitUserSignedIn(true)
                initDeferred.complete(Unit)

                // Wait until paginator ready
                paginatorState.first { it is GamePostPaginator }
                Timber.d("paginator start refresh")
                paginatorState.value!!.refresh()
            }

            is TogglePostLike -> viewModelScope.launch {
                val post = action.post
                Timber.d("onPostLikeClick ${post.postEntity.id}, current ${post.postEntity.likeState}")
                val likeState = post.postEntity.likeState
                val likeCount = post.postEntity.likeCount
                // The new count comes from the post as the UI last saw it. For example, a liked
                // post with 10 likes sends (false, 9).
                val newCount = if (likeState) {
                    likeCount - 1
                } else {
                    likeCount + 1
                }
                postRepo.togglePostLike(post.postEntity.id, !likeState, newCount)
            }

            is ResetLoadErrorState -> launchSetState {
                copy(
                    loadState = Paginator.PagingState.LoadState.Error(false),
                )
            }
            is ReportPostAction -> viewModelScope.launch {
                reportApi.report(
                    ReportRequest(
                        targetId = action.postId,
                        targetType = "FORUM_ITEM",
                        reportReason = action.reason
                    )
                )
            }
        }
    }
}

/*
 * Pages a user's game resume list from GameResumeRepo. The accumulated items are kept in a state
 * flow that DefaultPaginator reads through itemsChangeFlow and itemsSnapshot. Each onRequest loads
 * one page and looks up game info for its entries in parallel. onSuccessAndCheckEnd then merges
 * that page into the state, clearing the state first on a refresh. When a short page ends paging
 * on the user's own profile, locally launched games are added after the remote items, and the
 * whole list is deduplicated by gameId.
 */
package com.syrinia.gamelauncher.ui.user.resume

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.response.GameResumeListItem
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameResumeRepo
import com.syrinia.core_repo.user.UserSession
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class GameResumePaginator @AssistedInject constructor(
    @Assisted("userId") private val userId: String,
    @Assisted("editable") private val editable: Boolean = false,
    private val userSession: UserSession,
    private val gameRepo: GameRepo,
    private val uiModelMapper: GameResumeListItemUiModelMapper,
    private val appToGameResumeMapper: AppToGameResumeListItemMapper,
    private val gameResumeRepo: GameResumeRepo
) : DefaultPaginator<String, GameResumeListItem, GameResumeUiModel>() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("userId") userId: String,
                   @Assisted("editable") editable: Boolean = false): GameResumePaginator
    }

    companion object {
        /**
         * A page with fewer items than this is taken as the last page.
         */
        const val PAGE_SIZE = 6
    }

    private val itemsState = MutableStateFlow<List<GameResumeListItem>>(listOf())

    override fun itemsChangeFlow(): Flow<List<GameResumeListItem>> = itemsState

    override suspend fun itemModelMapper(item: GameResumeListItem, index: Int): GameResumeUiModel {
        return uiModelMapper.map(item, editable)
    }

    /**
     * Uses the gameId of the last item when appending and of the first item otherwise. An empty
     * page gives null.
     */
    override suspend fun getNextKey(resultList: ResultList<GameResumeListItem>, append: Boolean): String? {
        return if (append) resultList.items.lastOrNull()?.gameId
        else resultList.items.firstOrNull()?.gameId
    }

    override suspend fun itemsSnapshot(): List<GameResumeListItem> {
        return itemsState.value
    }

    override suspend fun onRequest(
        key: String?,
        isRefresh: Boolean,
        append: Boolean
    ): ResultList<GameResumeListItem> {
        Timber.d("onRequest resumes key: $key")
        val resumes = gameResumeRepo.getGameResumeList(userId, key).orEmpty()

        // Fetch game info for every resume in parallel; failures are wrapped, not thrown
        supervisorScope {
            resumes.map {
                async {
                    try {
                        Result.success(gameRepo.getGameInfo(it.gameId))
                    } catch (tx: TimeoutCancellationException) {
                        Result.failure(tx)
                    } catch (cx: CancellationException) {
                        // Rethrowing genuine cancellation lets cancellation of the caller
                        // propagate.
                        throw cx
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                }
            }.awaitAll()
        }

        Timber.d("resumes size: ${resumes.size}")

        return ResultList(resumes)
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<GameResumeListItem>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        if (isRefresh) {
            itemsState.emit(emptyList())
        }
        // For example, a page of 4 items ends paging, while a page of 6 does not.
        val endOfPagination = items.size < PAGE_SIZE
        Timber.d("items ${items.size}, isRefresh $isRefresh, append $append, endOfPagination: $endOfPagination")

        // Runs after the refresh clear above, so a refresh starts from an empty list.
        val newItems = itemsState.value.toMutableList()
        newItems.addAll(items)

        // On the user's own profile, append locally launched games once the remote list ends
        if (endOfPagination && userSession.isMe(userId)) {
            val apps = gameRepo.getLauncherGameAppsSortedByLastLaunchTime()
            val fakeItems = apps.map { appToGameResumeMapper.map(it) }
            newItems.addAll(fakeItems)
        }

        val distinctItems = mutableListOf<GameResumeListItem>()
        val keys = mutableSetOf<String?>()

        // The first item with a given gameId wins, so a remote resume beats a local app with the
        // same gameId. A null gameId is kept at most once.
        newItems.forEach {
            if (keys.add(it.gameId)) {
                distinctItems.add(it)
            }
        }

        itemsState.emit(distinctItems)

        return endOfPagination
    }

}

/*
 * Pages through one game's level board, showing either all users or only friends, 20 at a time.
 * The cursor is a user's userId. Each fetched page is added to a shared state flow, which serves
 * both as the current snapshot and as the change stream. The instance's gameId and showFriends
 * values come from the assisted factory.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LevelBoardGamersPaginator @AssistedInject constructor(
    @Assisted("gameId") private val gameId: String,
    @Assisted("showFriends") private val showFriends: Boolean,

    private val levelBoardRepo: LevelBoardRepo,

    ) : DefaultPaginator<String, LevelBoardUser, LevelBoardUser>() {

    /**
     * Holds every page loaded since the last refresh; both itemsSnapshot and itemsChangeFlow read
     * it.
     */
    private val itemsState = MutableStateFlow<List<LevelBoardUser>>(emptyList())

    override suspend fun getNextKey(
        resultList: ResultList<LevelBoardUser>,
        append: Boolean
    ): String? {
        // The cursor is the userId of the last item when appending and of the first item
        // otherwise; an empty page yields null.
        return if (append) {
            resultList.items.lastOrNull()
        } else {
            resultList.items.firstOrNull()
        }?.userId
    }

    override suspend fun itemModelMapper(item: LevelBoardUser, index: Int): LevelBoardUser {
        return item
    }

    override suspend fun itemsSnapshot(): List<LevelBoardUser> = itemsState.value

    override suspend fun onSuccessAndCheckEnd(
        items: List<LevelBoardUser>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        // A refresh first clears the list, so the new page replaces earlier results instead of
        // extending them.
        if (isRefresh) itemsState.emit(listOf())
        val mutableList = itemsState.value.toMutableList()
        mutableList.addAll(items)
        itemsState.emit(mutableList)
        // A page shorter than PAGE_SIZE marks the end. For example, 20 items return false, while 7
        // or 0 items return true.
        return items.count() < PAGE_SIZE
    }

    override suspend fun onRequest(
        key: String?,
        isRefresh: Boolean,
        append: Boolean
    ): ResultList<LevelBoardUser> {

        // showFriends chooses the friends query instead of the all-users query; both take the same
        // cursor and page size.
        return ResultList(
            items = if (!showFriends) {
                levelBoardRepo.getLevelBoardUsers(
                    gameId = gameId,
                    pageSize = PAGE_SIZE,
                    cursor = key
                )
            } else {
                levelBoardRepo.getLevelBoardFriends(
                    gameId = gameId,
                    pageSize = PAGE_SIZE,
                    cursor = key
                )
            }
        )
    }

    override fun itemsChangeFlow(): Flow<List<LevelBoardUser>> {
        return itemsState
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("gameId") gameId: String,
            @Assisted("showFriends") showFriends: Boolean,
        ): LevelBoardGamersPaginator
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

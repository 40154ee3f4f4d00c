/*
 * Pages through the players of one game. Each request fetches PAGE_SIZE FriendshipData records,
 * using a userId from the previous page as the cursor, and adds them to a state flow. The items
 * are then mapped to UserItemUiModel through the mapper. The same flow backs both itemsSnapshot
 * and itemsChangeFlow, so both always see one shared list.
 */
package com.syrinia.gamelauncher.ui.game_players

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModelMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PlayerPaginator @AssistedInject constructor(
    @Assisted("gameId") private val gameId: String,
    private val friendshipRepo: FriendshipRepo,
    private val userItemUiModelMapper: UserItemUiModelMapper
): DefaultPaginator<String, FriendshipData, UserItemUiModel>() {

    private val items: MutableStateFlow<List<FriendshipData>> = MutableStateFlow(emptyList())

    override suspend fun itemsSnapshot(): List<FriendshipData> {
        return items.value
    }

    override suspend fun onRequest(key: String?, isRefresh: Boolean, append: Boolean): ResultList<FriendshipData> {

        val result = friendshipRepo.getGamePlayers(
            gameId = gameId,
            cursor = key,
            pageSize = PAGE_SIZE
        )

        // A null response becomes an empty page, which onSuccessAndCheckEnd then treats as the
        // end, because 0 < PAGE_SIZE.
        return ResultList(items = result.orEmpty())
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<FriendshipData>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {

        // On refresh the stored list is cleared first, so the new page replaces the earlier
        // results instead of being added to them.
        if (isRefresh) {
            this.items.emit(emptyList())
        }

        val currentList = this.items.value.toMutableList()
        currentList.addAll(items)

        this.items.emit(currentList)

        // A short page marks the end: 20 items means more may follow, while 19 ends paging. A
        // final page of exactly 20 items therefore needs one more, empty request.
        val isEndReached = items.size < PAGE_SIZE

        return isEndReached
    }

    /**
     * When appending, the cursor is the userId of the page's last item; otherwise it is the first
     * item's userId. An empty page gives null.
     */
    override suspend fun getNextKey(resultList: ResultList<FriendshipData>, append: Boolean): String? {
        return if(append) {
            resultList.items.lastOrNull()
        } else {
            resultList.items.firstOrNull()
        }?.userId
    }

    override suspend fun itemModelMapper(
        item: FriendshipData,
        index: Int
    ): UserItemUiModel {
        return userItemUiModelMapper.map(item)
    }

    override fun itemsChangeFlow(): Flow<List<FriendshipData>> {
        return items
    }

    /**
     * The factory supplies gameId at runtime, while Dagger injects the repository and the mapper.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("gameId") gameId: String
        ): PlayerPaginator
    }


    companion object {
        const val PAGE_SIZE = 20
    }
}

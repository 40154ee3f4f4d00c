/*
 * Pages through a user's friendship list of one type, optionally tied to a game, asking the repo
 * for PAGE_SIZE items at a time from a user-id cursor. It overrides the DefaultPaginator hooks for
 * fetching, storing and mapping. Loaded items build up in one state flow, which both the snapshot
 * and the change flow read.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModelMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FriendshipPaginator @AssistedInject constructor(
    @Assisted("userId") val userId: String,
    @Assisted("type") val type: FriendshipType,
    @Assisted("gameId") val gameId: String?,
    private val friendshipRepo: FriendshipRepo,
    private val userItemUiModelMapper: UserItemUiModelMapper
) : DefaultPaginator<String, FriendshipData, UserItemUiModel>() {
    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * When gameId is left out, it defaults to null.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("userId") userId: String,
            @Assisted("type") type: FriendshipType,
            @Assisted("gameId") gameId: String? = null,
        ): FriendshipPaginator
    }

    /**
     * Holds every item loaded since the last refresh, in load order.
     */
    private val friendships = MutableStateFlow<List<FriendshipData>>(emptyList())

    // The user id of the edge item serves as the paging cursor.
    override suspend fun getNextKey(resultList: ResultList<FriendshipData>, append: Boolean): String? {
        // With page items A, B, C, appending takes C as the cursor and the other direction takes
        // A. An empty page gives null.
        return if (append) {
            resultList.items.lastOrNull()?.userId
        } else {
            resultList.items.firstOrNull()?.userId
        }
    }

    override suspend fun itemModelMapper(item: FriendshipData, index: Int): UserItemUiModel {
        return userItemUiModelMapper.map(item)
    }

    override suspend fun itemsSnapshot(): List<FriendshipData> {
        return friendships.value
    }

    override suspend fun onRequest(key: String?, isRefresh: Boolean, append: Boolean): ResultList<FriendshipData> {
        // orEmpty turns a null repo result into an empty page, which then counts as the end
        // because 0 < 20.
        return ResultList(
            friendshipRepo.fetchFriendshipList(type, userId, gameId, key, PAGE_SIZE).orEmpty()
        )
    }

    // A page shorter than PAGE_SIZE marks the end of the list.
    override suspend fun onSuccessAndCheckEnd(items: List<FriendshipData>, isRefresh: Boolean, append: Boolean, resultTag: Any?): Boolean {
        // A refresh clears the list first, so the new page replaces the old items instead of being
        // added after them.
        if (isRefresh) {
            friendships.emit(listOf())
        }
        friendships.emit(
            friendships.value.toMutableList().apply { addAll(items) }
        )
        // A page of 20 items is not the end, but a page of 13 is. A last page that is exactly full
        // only reads as the end after one more request comes back empty.
        return items.size < PAGE_SIZE
    }

    override fun itemsChangeFlow(): Flow<List<FriendshipData>> {
        return friendships
    }
}

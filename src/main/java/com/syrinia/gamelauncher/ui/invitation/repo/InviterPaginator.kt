/*
 * Supplies DefaultPaginator with inviter pages: onRequest asks InvitationRepo for PAGE_SIZE items
 * using the key as cursor, and onSuccessAndCheckEnd appends each page to itemsState, which
 * itemsSnapshot and itemsChangeFlow expose. InviterModelMapper turns items into InviterModel, and
 * removeInvitation drops one inviter locally.
 */
package com.syrinia.gamelauncher.ui.invitation.repo

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.response.InviterData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class InviterPaginator @Inject constructor(
    private val repo: InvitationRepo,
    private val modelMapper: InviterModelMapper
) : DefaultPaginator<String, InviterData, InviterModel>() {

    /**
     * Holds all loaded pages in order; a refresh empties it and removeInvitation filters it.
     */
    private val itemsState: MutableStateFlow<List<InviterData>> = MutableStateFlow(emptyList())

    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Appending continues after the last item's userId and otherwise starts from the first; an
     * empty page yields null.
     */
    override suspend fun getNextKey(resultList: ResultList<InviterData>, append: Boolean): String? {
        return if (append) {
            resultList.items.lastOrNull()?.userId
        } else {
            resultList.items.firstOrNull()?.userId
        }
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<InviterData>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        // Clearing first keeps refreshed results from piling onto stale pages.
        if (isRefresh) {
            itemsState.emit(emptyList())
        }
        val currentItems = itemsState.value.toMutableList()
        currentItems.addAll(items)
        itemsState.emit(currentItems)

        // A short page ends paging: 7 items ends it and 20 keeps going, so a full final page costs
        // one more request.
        return items.size < PAGE_SIZE
    }

    fun removeInvitation(userId: String) {
        itemsState.value = itemsState.value.filter { it.userId != userId }
    }

    override suspend fun onRequest(
        key: String?,
        isRefresh: Boolean,
        append: Boolean
    ): ResultList<InviterData> {
        val response = repo.getInviters(
            pageSize = PAGE_SIZE,
            cursor = key
        )
        return ResultList(items = response)
    }

    override suspend fun itemsSnapshot(): List<InviterData> {
        return itemsState.value
    }

    override suspend fun itemModelMapper(item: InviterData, index: Int): InviterModel {
        return modelMapper.map(item)
    }

    override fun itemsChangeFlow(): Flow<List<InviterData>> {
        return itemsState
    }
}

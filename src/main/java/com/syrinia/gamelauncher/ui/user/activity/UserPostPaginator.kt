/*
 * Pages through one user's game posts. Each request fetches up to five posts from the post API,
 * using a post id as the cursor. The success hook then upserts that page into the local database
 * and decides whether paging has ended. Displayed items come from that database, not from the
 * response, through a flow and a snapshot that both drop posts the user content repo marks hidden.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.room.withTransaction
import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.PostApi
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.forum.PostEntityToGamePost
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.GamePostEntity
import com.syrinia.core_repo.post.PartialGamePostEntityMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class UserPostPaginator @AssistedInject constructor(
    @Assisted private val userId: String,
    private val postApi: PostApi,
    private val appDatabase: AppDatabase,
    private val postEntityToGamePost: PostEntityToGamePost,
    private val partialGamePostEntityMapper: PartialGamePostEntityMapper,
    private val userContentRepo: UserContentRepo,
) : DefaultPaginator<String, GamePostEntity, GamePost>() {

    companion object {
        const val PAGE_SIZE = 5L
    }

    /**
     * Supplies the userId when the paginator is created, while the other constructor dependencies
     * are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(userId: String): UserPostPaginator
    }

    /**
     * With PAGE_SIZE at 5, a page of 3 items ends paging, while a full page of 5 keeps it open
     * until a following request returns fewer.
     */
    override suspend fun onSuccessAndCheckEnd(
        items: List<GamePostEntity>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        Timber.d("onSuccessAndCheckEnd item size ${items.size}")
        // Each entity passes through the partial mapper before the upsert, and an empty page
        // writes nothing.
        appDatabase.withTransaction {
            if (items.isNotEmpty()) {
                appDatabase.gamePostDao().upsertAll(items.map { partialGamePostEntityMapper.map(it) })
            }
        }

        // A page shorter than PAGE_SIZE means there is nothing more to load
        return items.isEmpty() || items.size < PAGE_SIZE
    }

    /**
     * Appending continues after the last item's id, otherwise from the first item's id, and an
     * empty page yields a null key.
     */
    override suspend fun getNextKey(resultList: ResultList<GamePostEntity>, append: Boolean): String? {
        val items = resultList.items
        return (if (append) items.lastOrNull() else items.firstOrNull())?.id
    }

    override fun itemsChangeFlow(): Flow<List<GamePostEntity>> {
        return appDatabase.gamePostDao()
            .observeGamePosts(userId, PostType.GamePost)
            .map {
                it.filter { entity ->
                    !userContentRepo.isHidden(UserContent.Post(entity.id))
                }
            }
    }

    /**
     * This method only fetches, and writing to the database is done by onSuccessAndCheckEnd.
     */
    override suspend fun onRequest(key: String?, isRefresh: Boolean, append: Boolean): ResultList<GamePostEntity> {
        Timber.d("onRequest $key, userId $userId")
        val result = postApi.getPostsByUser(
            userId,
            PAGE_SIZE,
            key,
            PostType.GamePost.label
        )
        Timber.d("onRequest result size ${result.size}")
        return ResultList(
            items = result,
        )
    }

    override suspend fun itemModelMapper(item: GamePostEntity, index: Int): GamePost = postEntityToGamePost.map(item)

    override suspend fun itemsSnapshot(): List<GamePostEntity> {
        return appDatabase.gamePostDao().getGamePosts(userId, PostType.GamePost).filter { entity ->
            !userContentRepo.isHidden(UserContent.Post(entity.id))
        }
    }

    /**
     * Hidden posts stay in the database and are left out of the flow and snapshot only through the
     * isHidden filter.
     */
    fun hide(postId: String) {
        userContentRepo.hide(UserContent.Post(postId))
    }
}

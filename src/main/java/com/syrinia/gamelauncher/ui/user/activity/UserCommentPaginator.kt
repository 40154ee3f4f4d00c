/*
 * Pages through one user's comments from CommentApi, PAGE_SIZE at a time, using a comment id as
 * the cursor. Each fetched page is appended to an in-memory StateFlow, which serves as both the
 * change flow and the snapshot. The same page is also written to the Room comment table. A refresh
 * empties both stores before the new page is added. Instances come from the assisted Factory,
 * which supplies the user id.
 */
package com.syrinia.gamelauncher.ui.user.activity

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.post.comment.CommentEntity
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentEntityToPostCommentMapper
import com.syrinia.gamelauncher.ui.forum.comment.Comment.PostComment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.room.withTransaction
import timber.log.Timber

class UserCommentPaginator @AssistedInject constructor(
    @Assisted val userId: String,
    private val commentApi: CommentApi,
    private val appDatabase: AppDatabase,
    private val commentEntityToPostCommentMapper: CommentEntityToPostCommentMapper,
) : DefaultPaginator<String, CommentEntity, PostComment>() {

    companion object {
        const val PAGE_SIZE = 10L
    }

    /**
     * Grows by one page per successful request and is reset only on refresh.
     */
    private val items: MutableStateFlow<List<CommentEntity>> = MutableStateFlow(emptyList())

    override suspend fun itemModelMapper(item: CommentEntity, index: Int): PostComment {
        return commentEntityToPostCommentMapper.map(item)
    }

    override suspend fun getNextKey(
        resultList: ResultList<CommentEntity>,
        append: Boolean
    ): String? {
        // Appending continues from the last loaded id, otherwise the first id is used; an empty
        // page yields null.
        return if (append) {
            resultList.items.lastOrNull()?.id
        } else {
            resultList.items.firstOrNull()?.id
        }
    }

    override fun itemsChangeFlow(): Flow<List<CommentEntity>> {
        return items
    }

    override suspend fun itemsSnapshot(): List<CommentEntity> {
        return items.value
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<CommentEntity>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?,
    ): Boolean {
        Timber.d("onSuccessAndCheckEnd item size ${items.size}")

        appDatabase.withTransaction {
            // Qualified because the items parameter shadows this field.
            val cached = this@UserCommentPaginator.items
            // A refresh clears both the in-memory list and this user's stored comments
            if (isRefresh) {
                cached.emit(emptyList())
                appDatabase.postCommentDao().deleteByUserId(userId)
            }

            // An empty page still leaves a refresh's clearing in effect.
            if (items.isEmpty()) return@withTransaction

            // A new list is emitted because StateFlow ignores a value equal to its current one.
            val copy: MutableList<CommentEntity> = cached.value.toMutableList()
            copy.addAll(items)
            cached.emit(copy)
            appDatabase.postCommentDao().insertAll(items)
        }

        // A short page marks the end: 7 items against a PAGE_SIZE of 10 returns true, while a full
        // 10 returns false.
        return items.isEmpty() || items.size < PAGE_SIZE
    }

    override suspend fun onRequest(
        key: String?,
        isRefresh: Boolean,
        append: Boolean
    ): ResultList<CommentEntity> {
        Timber.d("onRequest $key, userId $userId, isRefresh $isRefresh")
        val result = commentApi.getUserComments(userId, PAGE_SIZE, key)
        Timber.d("onRequest result size ${result.size}")

        return ResultList(result)
    }

    @AssistedFactory
    interface Factory {
        fun create(userId: String): UserCommentPaginator
    }
}

/*
 * Pages a post's comments from the comment API into the Room database, and the paginator reads
 * them back from that database through a flow and a snapshot. onRequest picks the sort order and
 * cursor for each call, drops hidden comments, and tags the ResultList with whether the page is
 * ascending. getNextKey reads that tag to choose which end of the page becomes the next cursor.
 * onSuccessAndCheckEnd stores the page and decides whether paging has ended, using
 * lastServerPageSize, which onRequest sets first. An optional initial comment id drives one
 * ascending refresh that starts at that comment.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.room.withTransaction
import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.post.comment.CommentEntity
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentEntityToPostCommentMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber
import java.util.concurrent.CancellationException

class PostCommentPaginator @AssistedInject constructor(
    @Assisted("forumItemId") private val forumItemId: String,
    // the initial comment id to be loaded
    @Assisted("initialCommentId") initialCommentId: String?,
    private val commentApi: CommentApi,
    private val appDatabase: AppDatabase,
    private val commentEntityToPostCommentMapper: CommentEntityToPostCommentMapper,
    private val userContentRepo: UserContentRepo
) : DefaultPaginator<String, CommentEntity, Comment.PostComment>() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("forumItemId")
            forumItemId: String,
            @Assisted("initialCommentId")
            initialCommentId: String? = null
        ): PostCommentPaginator
    }

    companion object {
        const val PAGE_SIZE = 10L
    }

    /**
     * Serves as initialKey until the first onRequest clears it, so only the first refresh can run
     * in oneshot mode.
     */
    private var oneshotRefreshKey: String? = initialCommentId

    // size of the last page as returned by the server, before hidden comments are dropped
    private var lastServerPageSize = 0

    override val initialKey: String?
        get() = oneshotRefreshKey

    fun hide(commentId: String) {
        userContentRepo.hide(UserContent.PostComment(commentId))
    }

    override suspend fun itemModelMapper(item: CommentEntity, index: Int): Comment.PostComment =
        commentEntityToPostCommentMapper.map(item)

    // initial key was the first case, and key becomes valid when appending or refreshing from oneshot comment id
    // that means order asc, from old to new
    override suspend fun getNextKey(resultList: ResultList<CommentEntity>, append: Boolean): String? {
        val items = resultList.items
        // The tag is the Boolean set by onRequest. Ascending page [3,4,5]: append gives 5,
        // otherwise 3. Descending page [9,8,7]: append gives 9, the newest, which onRequest
        // fetches ascending from; otherwise it gives 7, which is fetched descending toward older
        // comments.
        val isOrderASC = resultList.tag as Boolean
        return if (isOrderASC) {
            if (append) items.lastOrNull()?.id else items.firstOrNull()?.id
        } else {
            if (append) items.firstOrNull()?.id else items.lastOrNull()?.id
        }
    }

    override fun itemsChangeFlow(): Flow<List<CommentEntity>> =
        appDatabase.postCommentDao().observePostComments(forumItemId)
            // order asc
            .map { it.reversed() }

    /**
     * Reversed the same way as itemsChangeFlow, so the snapshot and the flow list comments in the
     * same order.
     */
    override suspend fun itemsSnapshot(): List<CommentEntity> =
        appDatabase.postCommentDao().getPostComments(forumItemId).reversed()

    override suspend fun onSuccessAndCheckEnd(
        items: List<CommentEntity>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        Timber.d("onSuccessAndCheckEnd append $append item size ${items.size}")
        // On refresh the delete and the insert commit together, so the stored comments are never
        // left emptied between the two steps.
        appDatabase.withTransaction {
            if (isRefresh) {
                appDatabase.postCommentDao().deleteByPostId(forumItemId)
            }
            if (items.isNotEmpty()) {
                appDatabase.postCommentDao().insertAll(items)
            }
        }
        // A server page shorter than PAGE_SIZE ends paging, e.g. 7 items against a size of 10.
        return items.isEmpty() || lastServerPageSize < PAGE_SIZE
    }

    override suspend fun onRequest(
        key: String?,
        isRefresh: Boolean,
        append: Boolean
    ): ResultList<CommentEntity> {
        Timber.d(
            "onRequest isRefresh = $isRefresh, key = $key, append = $append, " +
                "oneshotRefreshKey $oneshotRefreshKey"
        )
        // With an initial id "c42", the first refresh with key "c42" is oneshot. After the first
        // request the stored id is null, so no later refresh matches.
        val oneshotMode = isRefresh && key != null && key == oneshotRefreshKey

        var isOrderASC: Boolean
        val result: List<CommentEntity>
        if (isRefresh) {
            if (oneshotMode) {
                isOrderASC = true
                // oneshot refresh
                result = try {
                    commentApi.getPostComments(
                        forumItemId,
                        PAGE_SIZE,
                        key,
                        true,
                        "asc"
                    )
                } catch (e: TimeoutCancellationException) {
                    // TimeoutCancellationException is a CancellationException, so this catch must
                    // come before the next one; otherwise a timeout would be rethrown instead of
                    // falling back.
                    Timber.w(e, "failed to fetch from $key, fallback to full refresh")
                    isOrderASC = false
                    commentApi.getPostComments(
                        forumItemId,
                        PAGE_SIZE,
                        null,
                        sort = "desc"
                    )
                } catch (cancellationException: CancellationException) {
                    // Any other cancellation is rethrown so the coroutine stops rather than
                    // starting the fallback request.
                    throw cancellationException
                } catch (e: Throwable) {
                    Timber.w(e, "failed to fetch from $key, fallback to full refresh")
                    // Falls back to the newest page with no cursor. The descending flag makes
                    // getNextKey treat the page as newest-first. If this fallback call also fails,
                    // its exception leaves onRequest.
                    isOrderASC = false
                    commentApi.getPostComments(
                        forumItemId,
                        PAGE_SIZE,
                        null,
                        sort = "desc"
                    )
                }
            } else {
                // A refresh that is not oneshot loads descending from key.
                isOrderASC = false
                result = commentApi.getPostComments(
                    forumItemId,
                    PAGE_SIZE,
                    key,
                    sort = "desc"
                )
            }
        } else if (append && key != null) {
            // Appending with a cursor walks ascending from key, toward newer comments.
            isOrderASC = true
            result = commentApi.getPostComments(
                forumItemId,
                PAGE_SIZE,
                key,
                sort = "asc"
            )
        } else {
            // Any other load goes descending from key. A null key asks for the newest page.
            isOrderASC = false
            result = commentApi.getPostComments(
                forumItemId,
                PAGE_SIZE,
                key,
                sort = "desc"
            )
        }
        oneshotRefreshKey = null
        // Recorded before filtering so hidden comments cannot end paging early. For example, if 10
        // comments arrive and 3 are hidden, 7 are kept but paging continues.
        lastServerPageSize = result.size
        val list = result.filter { !userContentRepo.isHidden(UserContent.PostComment(it.id)) }
        Timber.d("onRequest result size ${list.size}, isOrderASC $isOrderASC")
        return ResultList(list, isOrderASC)
    }
}

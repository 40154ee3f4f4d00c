/*
 * Loads the comments of one reel from the comment API page by page, stores them in the local Room
 * table and serves them back from that table. onRequest fetches a page, picks ascending or
 * descending sort from the direction and refresh mode, records the raw page size and drops hidden
 * comments. The sort flag travels as the result tag into getNextKey. onSuccessAndCheckEnd writes
 * each page in a transaction and decides whether paging has ended, while itemsChangeFlow and
 * itemsSnapshot read the table back reversed.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import androidx.room.withTransaction
import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.reel.comment.ReelCommentEntity
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class ReelCommentsPaginator @AssistedInject constructor(
    @Assisted("reelId") private val reelId: String,
    @Assisted("initialCommentId") initialCommentId: String?,
    private val commentApi: CommentApi,
    private val userContentRepo: UserContentRepo,
    private val appDatabase: AppDatabase,
    private val reelCommentMapper: ReelCommentEntityToCommentMapper,
) : DefaultPaginator<String, ReelCommentEntity, Comment.ReelComment>() {

    /**
     * Holds the comment to open around; initialKey returns it only until the first onRequest
     * clears it, so later refreshes start from the newest page instead.
     */
    private var oneshotRefreshKey: String? = initialCommentId

    // size of the last page as returned by the server, before hidden comments are dropped
    private var lastServerPageSize = 0

    override val initialKey: String? get() = oneshotRefreshKey

    override suspend fun getNextKey(resultList: ResultList<ReelCommentEntity>, append: Boolean): String? {
        val list = resultList.items
        // The tag is the sort flag that onRequest attaches to each ResultList.
        val isOrderASC = resultList.tag as Boolean
        // Ascending pages have the newer end last, so append continues from the last item and
        // prepend from the first; descending pages mirror this.
        val item = if (isOrderASC) {
            if (append) list.lastOrNull() else list.firstOrNull()
        } else {
            if (append) list.firstOrNull() else list.lastOrNull()
        }
        return item?.id
    }

    override suspend fun itemModelMapper(item: ReelCommentEntity, index: Int): Comment.ReelComment? =
        reelCommentMapper.map(item)

    override fun itemsChangeFlow(): Flow<List<ReelCommentEntity>> {
        // The DAO list is reversed here, and itemsSnapshot reverses it the same way, so the flow
        // and the snapshot share one order.
        return appDatabase.reelCommentDao().observeReelComments(reelId).map { it.reversed() }
    }

    override suspend fun itemsSnapshot(): List<ReelCommentEntity> =
        appDatabase.reelCommentDao().getReelComments(reelId).reversed()

    override suspend fun onSuccessAndCheckEnd(items: List<ReelCommentEntity>, isRefresh: Boolean, append: Boolean, resultTag: Any?): Boolean {
        Timber.d("onSuccessAndCheckEnd append $append item size ${items.size}")
        // Delete and insert run in one transaction so a refresh replaces the reel's rows as a
        // single change.
        appDatabase.withTransaction {
            if (isRefresh) {
                appDatabase.reelCommentDao().deleteByReelId(reelId)
            }
            if (items.isNotEmpty()) {
                appDatabase.reelCommentDao().insertAll(items)
            }
        }
        // With PAGE_SIZE 10, a server page of 7 items means the end has been reached; a full page
        // of 10 means more may follow.
        return items.isEmpty() || lastServerPageSize < PAGE_SIZE
    }

    override suspend fun onRequest(key: String?, isRefresh: Boolean, append: Boolean): ResultList<ReelCommentEntity> {
        Timber.d("onRequest isRefresh = $isRefresh, key = $key, append = $append, oneshotRefreshKey $oneshotRefreshKey")
        // The one-shot path applies only when the refresh key equals the stored initial id; for
        // example, a paginator created with "c42" whose first refresh uses key "c42" loads c42 and
        // the comments after it, inclusively.
        val oneshotRefresh = isRefresh && key != null && key == oneshotRefreshKey
        var isOrderASC: Boolean
        val items = when {
            // Non-refresh loads go ascending after the cursor when appending with a key, otherwise
            // descending from the cursor.
            !isRefresh -> {
                if (append && key != null) {
                    isOrderASC = true
                    commentApi.getReelComments(reelId, PAGE_SIZE, cursor = key, sort = "asc")
                } else {
                    isOrderASC = false
                    commentApi.getReelComments(reelId, PAGE_SIZE, cursor = key, sort = "desc")
                }
            }
            // Refresh around the item, fall back to a full refresh on failure
            oneshotRefresh -> {
                isOrderASC = true
                val result = try {
                    Result.success(
                        commentApi.getReelComments(reelId, PAGE_SIZE, cursor = key, inclusive = true, sort = "asc")
                    )
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // On any captured failure, the newest page is loaded descending with no cursor,
                // and the flag is reset so getNextKey reads it correctly.
                result.getOrElse {
                    Timber.w(it, "failed to fetch from $key, fallback to full refresh")
                    isOrderASC = false
                    commentApi.getReelComments(reelId, PAGE_SIZE, cursor = null, sort = "desc")
                }
            }
            else -> {
                isOrderASC = false
                commentApi.getReelComments(reelId, PAGE_SIZE, cursor = key, sort = "desc")
            }
        }
        oneshotRefreshKey = null
        // Recorded before filtering, so hidden comments do not make a full page look short: with
        // 10 fetched and 3 hidden, 7 are returned but the size stays 10 and paging continues.
        lastServerPageSize = items.size
        val list = items.filterNot { userContentRepo.isHidden(UserContent.PostComment(it.id)) }
        Timber.d("onRequest result size ${list.size}, isOrderASC $isOrderASC")
        return ResultList(list, isOrderASC)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("reelId") reelId: String,
            @Assisted("initialCommentId") initialCommentId: String? = null,
        ): ReelCommentsPaginator
    }

    companion object {
        const val PAGE_SIZE = 10L
    }
}

/*
 * Creates, deletes and pages comments on posts and reels by calling the comment API and keeping
 * the local database cache in step with the results. A post comment may carry a photo, which is
 * compressed, uploaded and then deleted from local storage before the comment is sent. After a
 * post comment is created or deleted, the cached post's comment count is rewritten through the
 * partial-entity mapper. Reel comment counts are instead passed to the reel repository. The paging
 * and deletion checks read straight from the API with comment ids as cursors.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.api.request.CommentRequest
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.image.ImageCompressor
import com.syrinia.core_repo.post.PartialGamePostEntityMapper
import com.syrinia.core_repo.storage.PhotoStorage
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.reels.ReelRepo
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CommentRepositoryImpl @Inject constructor(
    private val commentApi: CommentApi,
    private val appDatabase: AppDatabase,
    private val photoStorage: PhotoStorage,
    private val imageCompressor: ImageCompressor,
    private val userSession: UserSession,
    private val partialGamePostEntityMapper: PartialGamePostEntityMapper,
    private val reelRepo: ReelRepo,
) : CommentRepository {

    override suspend fun createPostComment(
        content: String,
        postId: String,
        postType: PostType,
        photoFile: File?,
        replyUserId: String?,
        linkInfo: LinkInfo?
    ) {
        // Without a signed-in user nothing is uploaded or sent and the call returns silently; the
        // uid also forms the upload tag.
        val user = userSession.getCurrentUser()?.uid ?: return

        // Stays null when no photo is attached, so the request then carries no photo URL.
        val photoUrl = photoFile?.let { file ->
            imageCompressor.compressPhoto(file)

            // The tag joins post id and uid, e.g. post "p1" and user "u9" give "p1_u9".
            val photoUrl = photoStorage.upload(
                file = file,
                category = StorageCategory.COMMENTS.value,
                tag = "${postId}_${user}"
            )

            // Runs only after the upload returns, so an upload that throws leaves the local file
            // in place.
            file.delete()

            photoUrl
        }

        val backendComment = commentApi.createComment(
            itemId = postId,
            request = CommentRequest(
                content = content,
                photoUrl = photoUrl,
                replyUserId = replyUserId,
                linkInfo = linkInfo,
            )
        )

        // Caches the comment the server returned, so it can be shown without refetching.
        appDatabase.postCommentDao().insert(backendComment)

        // A post missing from the cache keeps no count; a cached count of 4 becomes 5.
        appDatabase.gamePostDao().getPost(postId)?.let { post ->
            val updatedPost = post.copy(commentCount = post.commentCount + 1)
            appDatabase.gamePostDao().upsert(partialGamePostEntityMapper.map(updatedPost))
        }
    }

    override suspend fun createReelComment(content: String, reelId: String, replyUserId: String?) {

        val user = userSession.getCurrentUser()?.uid ?: return

        val backendReelComment = commentApi.createReelComment(
            reelId = reelId,
            request = CommentRequest(
                content = content,
                replyUserId = replyUserId
            )
        )

        appDatabase.reelCommentDao().insert(backendReelComment)

        reelRepo.notifyCommentOnReel(
            reelId = reelId,
            increment = +1
        )
    }

    override suspend fun deletePostComment(commentId: String, postId: String) {
        // Unlike the other write methods, no signed-in user is checked before deleting.
        val res = commentApi.deleteComment(commentId)

        // An unsuccessful response throws IllegalArgumentException here, leaving the cached
        // comment and count unchanged.
        require(res.isSuccessful)

        appDatabase.postCommentDao().delete(commentId)

        // A cached count of 5 becomes 4; posts missing from the cache are skipped.
        appDatabase.gamePostDao().getPost(postId)?.let { post ->
            val updatedPost = post.copy(commentCount = post.commentCount - 1)
            appDatabase.gamePostDao().upsert(partialGamePostEntityMapper.map(updatedPost))
        }

    }

    override suspend fun deleteReelComment(commentId: String, reelId: String) {
        // With no signed-in user, nothing is deleted and the count is untouched.
        val currentUserId = userSession.getCurrentUser()?.uid ?: return

        // Failures of either deletion propagate to the caller, as does cancellation
        appDatabase.reelCommentDao().delete(commentId)
        // The cached copy is removed before the API call, so a failed API call still leaves it
        // gone locally.
        commentApi.deleteReelComment(commentId)

        // The reel's count drops by one only after both deletions above completed.
        reelRepo.notifyCommentOnReel(
            reelId = reelId,
            increment = -1
        )
    }

    override suspend fun isReelCommentDeleted(commentId: String, reelId: String): Boolean {
        // With no signed-in user the comment is reported as not deleted.
        val currentUserId = userSession.getCurrentUser()?.uid ?: return false
        val comments = commentApi.getReelComments(
            reelId = reelId,
            pageSize = 1,
            cursor = commentId,
            inclusive = true,
            sort = "asc"
        )
        // Reports deleted unless the single-item page fetched from commentId starts with that comment.
        return comments.firstOrNull()?.id != commentId
    }

    /**
     * Pages newest first; each page continues after the last comment of the one before.
     */
    override fun commentsOfPost(postId: String, maxPageSize: Int): Flow<PagingData<ChatComment>> =
        Pager(PagingConfig(pageSize = maxPageSize, enablePlaceholders = false)) {
            // The Pager builds a fresh source from this lambda on each refresh.
            object : PagingSource<String, ChatComment>() {
                override suspend fun load(params: LoadParams<String>): LoadResult<String, ChatComment> = try {
                    // The key is null on the first load, and loadSize may exceed maxPageSize on
                    // that load.
                    val comments = commentApi.getPostComments(postId, params.loadSize.toLong(), params.key).map {
                        ChatComment(it.id, it.forumItemId, it.content, it.user.id, it.user.displayName, createdAt = Date(it.createdAt.toInstant().toEpochMilli()))
                    }
                    // There is no previous key, so pages only go forward; with loadSize 20, a page
                    // of 12 ends paging, while a page of 20 continues from its last id.
                    LoadResult.Page(comments, null, if (comments.size < params.loadSize) null else comments.lastOrNull()?.id)
                } catch (e: Exception) {
                    // Any failure becomes an error state for the paging consumer instead of being
                    // thrown.
                    LoadResult.Error(e)
                }

                /**
                 * A null refresh key makes every refresh restart from the newest comments.
                 */
                override fun getRefreshKey(state: PagingState<String, ChatComment>): String? = null
            }
        }.flow
}

/*
 * Backs the forum screens with Firestore reads and writes, and most of these run on the io
 * dispatcher. The four list methods pass page() a query already limited to public documents.
 * page() orders it by createdAt descending and, given a cursor id, first reads that document so
 * the page continues after its createdAt. Writes in the user's name take the id from myUid(), so
 * they throw before anything is written when nobody is signed in.
 */
package com.syrinia.gamelauncher.forum

import android.content.Context
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.gamelauncher.forum.model.Comment
import com.syrinia.gamelauncher.forum.model.Forum
import com.syrinia.gamelauncher.forum.model.LikeRecord
import com.syrinia.gamelauncher.forum.model.Post
import com.syrinia.gamelauncher.forum.model.ReportRecord
import com.syrinia.gamelauncher.forum.model.STATE_PUBLIC
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.ui.post.model.PostEntity
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Legacy forum on Firestore: forums, posts and comments are top-level collections (comments carry
 * their postId, so a user's comments can be listed too); a like is a document under
 * posts/{postId}/likes named by the user's id; reports go to the reports collection. Pages are
 * newest first, and a cursor id continues after that document's createdAt.
 */
class ForumHelperImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firestore: FirebaseFirestore,
    private val userManager: UserManager,
    private val dispatchers: AppCoroutineDispatchers,
) : ForumHelper {

    private fun forums() = firestore.collection(COLLECTION_FORUMS)
    private fun posts() = firestore.collection(COLLECTION_POSTS)
    private fun comments() = firestore.collection(COLLECTION_COMMENTS)
    private fun likes(postId: String) = posts().document(postId).collection(COLLECTION_LIKES)

    // Writes in the user's name fail when nobody is signed in.
    private suspend fun myUid(): String =
        checkNotNull(userManager.getCurrentUser()?.uid?.takeIf { it.isNotEmpty() }) { "not signed in" }

    /**
     * Unlike getPostById, a missing profile throws IllegalStateException instead of returning
     * null.
     */
    override suspend fun getUser(userId: String): UserProfile =
        checkNotNull(userManager.getUser(userId)) { "no user $userId" }

    /**
     * Emits Unit for every snapshot of the whole posts collection, including the first one
     * delivered right after the listener is added. Error callbacks emit too, since both arguments
     * are ignored, so collectors learn only that something changed. Closing the flow removes the
     * listener.
     */
    override fun observePostChange(): Flow<Unit> = callbackFlow {
        val registration = posts().addSnapshotListener { _, _ -> trySend(Unit) }
        awaitClose { registration.remove() }
    }

    /**
     * The id comes from a document reference made on the device, so the stored Post carries its
     * own id.
     */
    override suspend fun postArticle(postEntity: PostEntity) = withContext(dispatchers.io) {
        val doc = posts().document()
        doc.set(
            Post(
                id = doc.id,
                message = postEntity.message,
                photoUrl = postEntity.photoUrl,
                authorId = myUid(),
                forumId = postEntity.forumId,
            )
        ).await()
        Unit
    }

    /**
     * Documents in a query result always exist, so toObject returns non-null and the !! does not
     * fire.
     */
    override suspend fun getUserPosts(pageSize: Long, userId: String, cursorPostId: String?): List<Post> =
        page(posts().whereEqualTo("authorId", userId).whereEqualTo("state", STATE_PUBLIC), pageSize, cursorPostId, COLLECTION_POSTS)
            .map { it.toObject(Post::class.java)!! }

    /**
     * Same paging as getUserPosts; the cursor id names a comment document, since page looks it up
     * in the comments collection.
     */
    override suspend fun getUserComments(pageSize: Long, userId: String, cursorPostId: String?): List<Comment> =
        page(comments().whereEqualTo("userId", userId).whereEqualTo("state", STATE_PUBLIC), pageSize, cursorPostId, COLLECTION_COMMENTS)
            .map { it.toObject(Comment::class.java)!! }

    /**
     * Reads only the first matching Android forum; with none it throws NoSuchElementException.
     */
    override suspend fun getForumByPackageName(pkgName: String): Forum = withContext(dispatchers.io) {
        // The game id of an Android forum is the game's package name.
        forums().whereEqualTo("gameId", pkgName).whereEqualTo("platform", Forum.PLATFORM_ANDROID).limit(1)
            .get().await().documents.firstOrNull()?.toObject(Forum::class.java)
            ?: throw NoSuchElementException("no forum for $pkgName")
    }

    override suspend fun getForum(forumId: String): Forum = withContext(dispatchers.io) {
        forums().document(forumId).get().await().toObject(Forum::class.java)
            ?: throw NoSuchElementException("no forum $forumId")
    }

    /**
     * The user id is fetched first, so a signed-out call throws before the transaction starts.
     * Firestore may run the transaction block more than once if the documents change under it.
     */
    override suspend fun setPostLike(postId: String, like: Boolean) = withContext(dispatchers.io) {
        val likeDoc = likes(postId).document(myUid())
        val post = posts().document(postId)
        // Only a real change moves the post's like count, so repeated calls count once.
        firestore.runTransaction { tx ->
            if (tx.get(likeDoc).exists() != like) {
                // Both reads come before any write, as Firestore transactions require; a missing
                // count reads as 0.
                val likeCount = tx.get(post).getLong("likeCount") ?: 0L
                if (like) tx.set(likeDoc, LikeRecord()) else tx.delete(likeDoc)
                // Example: count 4 and like = true gives 5; an unlike on a post whose count is
                // missing or 0 stays at 0.
                tx.update(post, "likeCount", (likeCount + if (like) 1 else -1).coerceAtLeast(0L))
            }
        }.await()
        Unit
    }

    override suspend fun getLikeState(postId: String): Boolean = withContext(dispatchers.io) {
        val uid = userManager.getCurrentUser()?.uid
        // Returns false without any read when nobody is signed in or the uid is empty; otherwise
        // true exactly when the user's like document exists.
        !uid.isNullOrEmpty() && likes(postId).document(uid).get().await().exists()
    }

    override suspend fun getPosts(pageSize: Long, forumId: String, cursorPostId: String?): List<Post> =
        page(posts().whereEqualTo("forumId", forumId).whereEqualTo("state", STATE_PUBLIC), pageSize, cursorPostId, COLLECTION_POSTS)
            .map { it.toObject(Post::class.java)!! }

    override suspend fun getPostById(postId: String): Post? = withContext(dispatchers.io) {
        posts().document(postId).get().await().toObject(Post::class.java)
    }

    override suspend fun getComments(pageSize: Long, postId: String, cursorPostId: String?): List<Comment> =
        page(comments().whereEqualTo("postId", postId).whereEqualTo("state", STATE_PUBLIC), pageSize, cursorPostId, COLLECTION_COMMENTS)
            .map { it.toObject(Comment::class.java)!! }

    override suspend fun deletePost(postId: String) = withContext(dispatchers.io) {
        // Removes only the post document: Firestore leaves its likes subcollection in place, and
        // comments, kept in their own collection, are untouched.
        posts().document(postId).delete().await()
        Unit
    }

    override suspend fun postComment(comment: String, postId: String) = withContext(dispatchers.io) {
        val doc = comments().document()
        doc.set(Comment(id = doc.id, postId = postId, content = comment, userId = myUid())).await()
        val post = posts().document(postId)
        // A separate write after the comment is stored; the server applies the increment
        // atomically, but if this update fails the comment stays uncounted.
        post.update("commentCount", FieldValue.increment(1)).await()
        Unit
    }

    /**
     * The unused id is sent as empty text, so one ReportRecord shape covers both posts and
     * comments.
     */
    override suspend fun reportPost(postId: String, reasonId: String) = report(postId = postId, commentId = "", reasonId = reasonId)

    override suspend fun reportComment(commentId: String, reasonId: String) = report(postId = "", commentId = commentId, reasonId = reasonId)

    private suspend fun report(postId: String, commentId: String, reasonId: String) = withContext(dispatchers.io) {
        val doc = firestore.collection(COLLECTION_REPORTS).document()
        doc.set(ReportRecord(doc.id, postId, commentId, reasonId, myUid())).await()
        Unit
    }

    private suspend fun page(query: Query, pageSize: Long, cursorId: String?, collection: String) =
        withContext(dispatchers.io) {
            var q = query.orderBy("createdAt", Query.Direction.DESCENDING)
            if (cursorId != null) {
                val cursor = firestore.collection(collection).document(cursorId).get().await()
                // The cursor's createdAt, not its id, decides where the page starts, and the
                // cursor document is read again on every request.
                q = q.startAfter(cursor.get("createdAt"))
            }
            // A page shorter than pageSize means the query has no more documents.
            q.limit(pageSize).get().await().documents
        }

    companion object {
        const val COLLECTION_FORUMS = "forums"
        const val COLLECTION_POSTS = "posts"
        const val COLLECTION_COMMENTS = "comments"
        const val COLLECTION_LIKES = "likes"
        const val COLLECTION_REPORTS = "reports"
    }
}

/*
 * Builds PostDetailViewModel directly, with real PostRepoImpl and CommentRepositoryImpl over the
 * Backend and a local database. Every other dependency delegates to unused(), and only the methods
 * the tests need are overridden. The post repo is wrapped so each value its observePost stream
 * emits is kept in streamed. This lets the like test wait until the stored row agrees with the
 * screen state. One test likes and unlikes a post as bob and checks both the view model's count
 * and the server's; the other has alice delete the post before bob comments.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.api.PostApi
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.forum.PostEntityToGamePost
import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.forum.PostRepoImpl
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.PartialGamePostEntityMapper
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentEntityToPostCommentMapper
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepositoryImpl
import com.syrinia.gamelauncher.unused
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The post detail's rules that GuestCommentJobTest (the job through App) does not reach: a like on the post page shows at once
 * and a second tap takes it back; a comment on a post deleted meanwhile fails and ends the progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostDetailJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This database is made once per test instance and closed in stop.
     */
    private val db = DatabaseModule().provideDatabase(context)

    /** The post as the page's stream of the stored post last gave it. */
    @Volatile private var streamed: GamePost? = null

    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop(); db.close() }

    /** The post page as PostDetailFragment's view model gets it, signed in as [me]; users and games are not cached. */
    private fun openPost(me: String, postId: String): PostDetailViewModel {
        // Only these three session methods are overridden; any other call reaches unused().
        val session = object : UserSession by unused<UserSession>() {
            override fun userStateFlow() = MutableStateFlow<UserState>(UserState.SignedIn(UserProfile(uid = me)))
            override fun isMe(userId: String) = userId == me
            override suspend fun getCurrentUser(cacheFirst: Boolean) = UserProfile(uid = me)
        }
        // Each user's display name is set to their id.
        val users = object : UserRepo by unused<UserRepo>() {
            override suspend fun getUser(id: String) = UserProfile(uid = id, displayName = id)
        }
        // getGameInfo returns null for every package, so posts map with no game info.
        val games = object : GameRepo by unused<GameRepo>() {
            override suspend fun getGameInfo(pkgName: String, cached: Boolean, platform: String) = null
        }
        // No content is ever hidden, and the hidden-content stream emits nothing.
        val nothingHidden = object : UserContentRepo by unused<UserContentRepo>() {
            override fun isHidden(userContent: UserContent) = false
            override fun observeHiddenContent() = emptyFlow<String>()
        }
        val posts = PostRepoImpl(api(me), api<PostApi>(me), db, PostEntityToGamePost(games, users, session), PartialGamePostEntityMapper())
        // Every other call is forwarded to posts unchanged; only observePost is tapped, to record
        // the latest post it emits.
        val streamedPosts = object : PostRepo by posts {
            override fun observePost(id: String) = posts.observePost(id).onEach { streamed = it }
        }
        val comments = CommentRepositoryImpl(api<CommentApi>(me), db, unused(), unused(), session, PartialGamePostEntityMapper(), unused())
        // Each create call builds a PostCommentPaginator whose comment mapper reads authors
        // through users and posts through the real repo.
        val paginators = object : PostCommentPaginator.Factory {
            override fun create(forumItemId: String, initialCommentId: String?) = PostCommentPaginator(
                forumItemId, initialCommentId, api(me), db, CommentEntityToPostCommentMapper(users, session, posts), nothingHidden,
            )
        }
        // With translation turned off, the test never needs a translation call.
        val config = object : AppConfig by unused<AppConfig>() {
            override fun isTranslationEnabled() = false
        }
        // The post id goes in under KEY_FORUM_ITEM_ID, the view model's own constant for that
        // saved-state key.
        return PostDetailViewModel(
            SavedStateHandle(mapOf(PostDetailViewModel.KEY_FORUM_ITEM_ID to postId)), comments, session, streamedPosts, users, api(me),
            unused(), DeleteFriendUseCase(unused(), unused(), unused(), AppModule().provideCoroutineDispatchers()), unused(),
            OpenGraphParser(context), SerializeModule.provideMoshi(), nothingHidden, config, paginators,
        )
    }

    @Test
    fun aLikeShowsAtOnceAndReachesTheServerAndASecondTapTakesItBack() = runBlocking {
        val postId = api<PublishApi>("alice").publish(PublishRequest("com.some.game", "first clear!", null)).id
        // Reads the server's like count again on each call.
        val serverLikes = { runBlocking { api<PostApi>("alice").getPost(postId).likeCount } }

        val bob = openPost("bob", postId)
        // The test waits for the post to load, so the like acts on a loaded post.
        awaitMain { bob.state.value.post != null }
        bob.likePost()
        // The like state and count are checked on the view model's state before the server count
        // is awaited.
        awaitMain { bob.state.value.post?.postEntity?.likeState == true }
        assertEquals(1L, bob.state.value.post?.postEntity?.likeCount)
        awaitMain { serverLikes() == 1L }
        // The second tap comes once the page shows the stored like: till then its stream of the stored post may still
        // bring the row as the post's first load stored it, unliked.
        awaitMain { streamed?.postEntity?.likeState == true && bob.state.value.post?.postEntity?.likeState == true }

        // The second tap comes after the wait above, so it acts on the liked row and takes the
        // like back.
        bob.likePost()
        awaitMain { bob.state.value.post?.postEntity?.likeState == false }
        assertEquals(0L, bob.state.value.post?.postEntity?.likeCount)
        awaitMain { serverLikes() == 0L }
    }

    @Test
    fun aCommentOnAPostDeletedMeanwhileFailsAndEndsTheProgress() = runBlocking {
        val postId = api<PublishApi>("alice").publish(PublishRequest("com.some.game", "first clear!", null)).id
        val bob = openPost("bob", postId)
        awaitMain { bob.state.value.post != null }
        // alice deletes the post after bob's page has loaded it, so the comment is sent for a post
        // that no longer exists.
        api<PostApi>("alice").deletePost(postId)

        bob.postComment("too late", null)
        // Each poll takes the next event from the queue until the failure event arrives.
        awaitMain { bob.eventQueue.next().value?.value == PostDetailEvent.PostCommentFailed }
        // The progress flag is cleared after the failure, and no comment is added to the list.
        assertEquals(false, bob.state.value.isProgressing)
        assertTrue(bob.state.value.comments.isEmpty())
    }
}

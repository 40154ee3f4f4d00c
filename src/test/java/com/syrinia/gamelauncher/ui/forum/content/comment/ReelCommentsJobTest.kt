package com.syrinia.gamelauncher.ui.forum.content.comment

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.post.PartialGamePostEntityMapper
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.ui.reels.GameTagDataToGameTagMapper
import com.syrinia.gamelauncher.ui.reels.ReelPreviewToSimpleReelMapper
import com.syrinia.gamelauncher.ui.reels.ReelRepoImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.syrinia.gamelauncher.answering
import stubs.backend.Backend

/**
 * Job 34 (reel comments): a comment on a reel reaches the server and the local list, and the reel's cached comment
 * count follows; deleting it takes both back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReelCommentsJobTest {
    private val db = DatabaseModule().provideDatabase(ApplicationProvider.getApplicationContext<Context>())

    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop(); db.close() }

    private val me = "commenter-1"
    private val session = answering<com.syrinia.core_repo.user.UserSession> { name, _ ->
        if (name == "getCurrentUser") UserProfile(uid = me) else null
    }

    @Test
    fun aReelCommentIsPostedCountedAndDeleted() = runBlocking {
        val reelId = api<ReelsApi>("author-2")
            .postReels(PostReelRequest("com.reel.game", "https://cdn/r.mp4", "https://cdn/r.jpg", 5_000, 720, 1280, 2)).reelId
        val reels = ReelRepoImpl(
            api(me), ReelPreviewToSimpleReelMapper(answering { _, _ -> null }), answering { _, _ -> null }, answering { _, _ -> null },
            answering { _, _ -> null }, session, GameTagDataToGameTagMapper(answering { _, _ -> null }),
        )
        val comments = CommentRepositoryImpl(
            api<CommentApi>(me), db, answering { _, _ -> null }, answering { _, _ -> null }, session, PartialGamePostEntityMapper(), reels,
        )
        // The reel is on screen, so it is cached.
        reels.getReel(reelId, false)

        comments.createReelComment("nice cut", reelId, null)
        val stored = db.reelCommentDao().getReelComments(reelId)
        assertEquals(listOf("nice cut"), stored.map { it.content })
        assertEquals(1L, reels.getReel(reelId, true)?.commentCount)
        assertFalse(comments.isReelCommentDeleted(stored.single().id, reelId))

        comments.deleteReelComment(stored.single().id, reelId)
        assertEquals(emptyList<Any>(), db.reelCommentDao().getReelComments(reelId))
        assertEquals(0L, reels.getReel(reelId, true)?.commentCount)
        assertTrue(comments.isReelCommentDeleted(stored.single().id, reelId))
    }
}

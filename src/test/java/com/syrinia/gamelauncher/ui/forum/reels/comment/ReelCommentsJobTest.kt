package com.syrinia.gamelauncher.ui.forum.reels.comment

import android.app.Application
import android.app.NotificationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.CommentRequest
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.firebase.push
import com.syrinia.gamelauncher.firebase.testWork
import com.syrinia.gamelauncher.nodes
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.type
import com.syrinia.gamelauncher.windowRoots
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.syrinia.gamelauncher.click

/**
 * Reel comments: a signed-in user opens a reel's comments from the notice of a comment on it: the sheet
 * lists the reel's comment, refuses an empty one, posts a reply to its author, and deletes the user's own comment after
 * the check; the server keeps what the sheet shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReelCommentsJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopApp()

    /** The composables of the windows shown (the activity, the sheet's dialog, a menu's popup), merged as a finger meets them. */
    private fun nodes(): List<SemanticsNode> = windowRoots().flatMap { nodes(it) }

    /** The input bar's text field (the sheet's only one). */
    private fun field() = nodes().single { SemanticsActions.SetText in it.config }

    /** The input bar's send arrow: the button right of the text field. */
    private fun tapSend() {
        val field = field().boundsInRoot
        click(nodes().first { SemanticsActions.OnClick in it.config && it.text.isEmpty() && it.boundsInRoot.left >= field.right && it.boundsInRoot.center.y in field.top..field.bottom })
    }

    /** The menu of the comment showing [text]: the button at the right of its author's row, above it. */
    private fun tapMenuOf(text: String) {
        val comment = nodes().single { it.text == text }.boundsInRoot
        click(nodes().filter { SemanticsActions.OnClick in it.config && it.text.isEmpty() && it.boundsInRoot.bottom <= comment.top && it.boundsInRoot.left > comment.center.x }
            .maxBy { it.boundsInRoot.top })
    }

    /** Bob's reel with his comment "first!"; its notice opens the reel's comment sheet. Gives the user's id and the reel's. */
    private suspend fun openCommentsFromNotice(): Pair<String, String> {
        val me = startSignedIn()
        val main = setUpMain()
        api<UserApi>("bob").updateProfile(UpdateProfileRequest(displayName = "Bob"))
        val reelId = api<ReelsApi>("bob").postReels(PostReelRequest("com.example.arena",
            "http://127.0.0.1:8089/cdn.example/reel.mp4", "http://127.0.0.1:8089/cdn.example/reel.png", 9_000, 720, 1280, 1)).reelId
        val first = api<CommentApi>("bob").createReelComment(reelId, CommentRequest("first!", replyUserId = null))

        // The comment's push posts its notice, whose tap opens the reel with the sheet (the comment button shows once
        // the video plays, which it does not on this host).
        assertEquals(WorkInfo.State.SUCCEEDED, push(testWork(), "id" to "push-c", "createAt" to "2026-12-16T10:00:00Z",
            "type" to "REELS", "action" to "REELS_COMMENT", "category" to "ACTIVITY", "senderId" to "bob",
            "reelsId" to reelId, "reelsCommentId" to first.id, "content" to "first!"))
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        main.newIntent(shadowOf(notice.contentIntent).savedIntent)
        awaitFrames { "first!" in shownTexts() }
        return me to reelId
    }

    @Test
    fun anEmptyCommentIsRefusedAReplyIsPostedAndItsAuthorDeletesIt(): Unit = runBlocking {
        val (me, reelId) = openCommentsFromNotice()
        tapSend()
        awaitFrames { ShadowToast.getTextOfLatestToast() == app.getString(R.string.post_comment_empty_hint) }

        clickText(app.getString(R.string.string_reply))
        // The input names the user replied to in place of its hint.
        awaitFrames { nodes().none { app.getString(R.string.string_post_hint) in it.text } }
        type(field(), "thanks")
        tapSend()
        awaitFrames { "@Bob thanks" in shownTexts() }
        shot("social3-reel-comments")
        val reply = api<CommentApi>(me).getReelComments(reelId, 10, null).single { it.content == "thanks" }
        assertEquals("bob", reply.replyUser?.id)

        tapMenuOf("@Bob thanks")
        clickText(app.getString(R.string.cd_delete_comment))
        clickText(app.getString(R.string.string_confirm))
        awaitFrames { "@Bob thanks" !in shownTexts() }
        assertEquals(listOf("first!"), api<CommentApi>(me).getReelComments(reelId, 10, null).map { it.content })
    }

    @Test
    fun anEmptyReplyIsRefusedAndNothingIsPosted(): Unit = runBlocking {
        val (me, reelId) = openCommentsFromNotice()
        clickText(app.getString(R.string.string_reply))
        awaitFrames { nodes().none { app.getString(R.string.string_post_hint) in it.text } }
        tapSend()
        awaitFrames { ShadowToast.getTextOfLatestToast() == app.getString(R.string.post_comment_empty_hint) }
        assertEquals(listOf("first!"), api<CommentApi>(me).getReelComments(reelId, 10, null).map { it.content })
    }
}

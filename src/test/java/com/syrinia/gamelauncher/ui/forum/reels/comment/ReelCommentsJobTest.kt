package com.syrinia.gamelauncher.ui.forum.reels.comment

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.CommentRequest
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.main.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Job 34 (reel comments): a signed-in user opens a reel by its link and its comment button: the sheet lists the
 * reel's comment, refuses an empty one, posts a reply to its author, and deletes the user's own comment after the
 * check; the server keeps what the sheet shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReelCommentsJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopApp()

    /** The windows shown (the activity, the sheet's dialog, a menu's popup), as Android's window manager holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        return (views as List<View>).toList()
    }

    /** Their composables, merged as a finger meets them, laid out first as a frame would (no frame lays out a dialog here). */
    private fun nodes(): List<SemanticsNode> {
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return windows().filter { it.isShown }.flatMap(::roots).onEach { it.measureAndLayoutForTest() }.flatMap { root ->
            generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        }
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()
    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!()
    private fun shows(text: String) = nodes().any { it.text() == text }

    private fun tapText(text: String) {
        awaitFrames { nodes().any { it.clickable() && it.text() == text } }
        nodes().first { it.clickable() && it.text() == text }.click()
    }

    /** The input bar's send arrow: the button right of the text field. */
    private fun tapSend() {
        val field = nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }.boundsInRoot
        nodes().first { it.clickable() && it.text().isEmpty() && it.boundsInRoot.left >= field.right && it.boundsInRoot.center.y in field.top..field.bottom }.click()
    }

    /** The menu of the comment showing [text]: the button at the right of its author's row, above it. */
    private fun tapMenuOf(text: String) {
        val comment = nodes().single { it.text() == text }.boundsInRoot
        nodes().filter { it.clickable() && it.text().isEmpty() && it.boundsInRoot.bottom <= comment.top && it.boundsInRoot.left > comment.center.x }
            .maxBy { it.boundsInRoot.top }.click()
    }

    private fun screenshot(to: String) {
        val shown = windows().filter { it.isShown }
        val bitmap = Bitmap.createBitmap(shown[0].width, shown[0].height, Bitmap.Config.ARGB_8888)
        shown.forEach { it.draw(Canvas(bitmap)) }
        File(to).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun anEmptyCommentIsRefusedAReplyIsPostedAndItsAuthorDeletesIt(): Unit = runBlocking {
        startApp()
        shadowOf(AccountManager.get(app)).addAccount(Account("ann@example.com", "com.google"))
        val main = setUpMain()
        val login = buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewById<View>(R.id.btnGoogleLogin).performClick()
        awaitMain { login.isFinishing }
        val me = FirebaseAuth.getInstance().uid!!
        api<UserApi>("bob").updateProfile(UpdateProfileRequest(displayName = "Bob"))
        val reelId = api<ReelsApi>("bob").postReels(PostReelRequest("com.example.arena",
            "http://127.0.0.1:8089/cdn.example/reel.mp4", "http://127.0.0.1:8089/cdn.example/reel.png", 9_000, 720, 1280, 1)).reelId
        val first = api<CommentApi>("bob").createReelComment(reelId, CommentRequest("first!", replyUserId = null))

        // A link to the comment opens its reel with the sheet (the comment button shows once the video plays, which
        // it does not on this host).
        main.newIntent(MainActivity.intentForReelWithId(app, reelId).putExtra("PARAM_COMMENT_ID", first.id))
        awaitFrames { shows("first!") }
        tapSend()
        awaitFrames { ShadowToast.getTextOfLatestToast() == app.getString(R.string.post_comment_empty_hint) }

        tapText(app.getString(R.string.string_reply))
        // The input names the user replied to in place of its hint.
        awaitFrames { !shows(app.getString(R.string.string_post_hint)) }
        nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("thanks"))
        tapSend()
        awaitFrames { shows("@Bob thanks") }
        screenshot("target/reel-comments.png")
        val reply = api<CommentApi>(me).getReelComments(reelId, 10, null).single { it.content == "thanks" }
        assertEquals("bob", reply.replyUser?.id)

        tapMenuOf("@Bob thanks")
        tapText(app.getString(R.string.cd_delete_comment))
        tapText(app.getString(R.string.string_confirm))
        awaitFrames { !shows("@Bob thanks") }
        assertEquals(listOf("first!"), api<CommentApi>(me).getReelComments(reelId, 10, null).map { it.content })
    }
}

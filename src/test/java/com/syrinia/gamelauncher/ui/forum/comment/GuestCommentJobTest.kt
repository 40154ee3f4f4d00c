package com.syrinia.gamelauncher.ui.forum.comment

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.PostApi
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.CommentRequest
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.api.response.PlayHistory
import com.syrinia.core.extension.format
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.clickables
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.screen
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.windowRoots
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Post detail and comments: a guest opens a post's comments from its author's shared profile, and the comment
 * bar asks to sign in; a signed-in author's empty send posts nothing, then the author comments on their post, deletes
 * the comment, opens their profile through the top bar's resume sheet and comes back, then deletes the post; a
 * commenter's avatar opens their profile sheet, whose Follow reaches the server and whose name opens their profile.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestCommentJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopAppAndFresco()

    @Test
    fun aGuestsCommentBarAsksToSignIn() = runBlocking {
        startReturningApp()
        // Android creates the manifest's content providers as the process starts (Robolectric doesn't): the Facebook
        // SDK's initialises it, which the sign-in sheet's Facebook button needs.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${context.packageName}.FacebookInitProvider")
        val post = api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "first clear!", null)).id
        repeat(7) { api<CommentApi>("alice").createComment(post, CommentRequest("gg $it", replyUserId = null)) }
        openLink("https://share.example/user/alice")

        clickText(context.getString(R.string.string_post))
        awaitShown { "first clear!" in shownTexts() }
        clickText("7")
        awaitShown { "gg 0" in shownTexts() }
        clickText(context.getString(R.string.string_post_hint))
        awaitShown { context.getString(R.string.login_bottom_sheet_title) in shownTexts() }
        shot("screens3-guest-comment-sign-in")
    }

    @Test
    fun theAuthorCommentsDeletesTheCommentAndDeletesThePost() = runBlocking {
        val me = startSignedIn()
        api<UserApi>(me).updateProfile(UpdateProfileRequest(displayName = "Ann"))
        val post = api<PublishApi>(me).publish(PublishRequest("com.example.arena", "first clear!", null)).id
        val main = openLink("https://share.example/post/$post")
        val root = main.window.decorView
        awaitShown { "first clear!" in shownTexts() }

        val input = { composeNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null } }
        val send = {
            val box = input().boundsInWindow
            click(clickables(root).last { it.boundsInWindow.left >= box.right && it.boundsInWindow.center.y in box.top..box.bottom })
        }
        val comments = { runBlocking { api<CommentApi>(me).getPostComments(post, 20, null).map { it.content } } }
        // An empty send posts nothing; the page says the comment is empty.
        send()
        awaitShown { ShadowToast.getTextOfLatestToast() == context.getString(R.string.post_comment_empty_hint) }
        assertEquals(emptyList<String>(), comments())

        input().config[SemanticsActions.SetText].action!!(AnnotatedString("well played"))
        send()
        awaitShown { "well played" in shownTexts() && comments() == listOf("well played") }
        shot("postdetail-comment")
        assertEquals("", input().config[SemanticsProperties.EditableText].text)

        // The comment's menu, right of its author's name above its text, offers Delete to its author.
        val text = composeNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "well played" } == true }.boundsInWindow
        click(clickables(root).filter { it.boundsInWindow.bottom <= text.top && it.boundsInWindow.top >= text.top - 80 }.maxBy { it.boundsInWindow.right })
        clickText(context.getString(R.string.cd_delete_comment))
        awaitShown { "well played" !in shownTexts() && comments().isEmpty() }

        // The top bar's author (the top "Ann") opens the resume sheet, whose name opens the profile; back returns.
        composeNodes().filter { it.text == "Ann" }.minBy { it.boundsInWindow.top }.tap()
        val name = node({ screen(main)().drop(1) }) { it.text == "Ann" }
        shot("postdetail-resume-sheet")
        name.tap()
        awaitShown { onTop(main) is UserProfileFragment }
        main.onBackPressedDispatcher.onBackPressed()
        awaitShown { onTop(main) is PostDetailFragment && "first clear!" in shownTexts() }

        // The top bar's menu offers the author Delete, then asks again.
        click(clickables(root).filter { it.boundsInWindow.bottom <= 80f }.maxBy { it.boundsInWindow.right })
        clickText(context.getString(R.string.string_delete))
        clickText(context.getString(R.string.string_delete), windowRoots().last()) // the dialog's, as the menu closes
        awaitShown { main.supportFragmentManager.fragments.none { it is PostDetailFragment } }
        assertEquals(true, runCatching { api<PostApi>(me).getPost(post) }.isFailure)
    }

    @Test
    fun aCommentersAvatarOpensTheirSheetWhoseFollowReachesTheServer() = runBlocking {
        val me = startSignedIn()
        val now = System.currentTimeMillis()
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        api<UserApi>("bea").updateProfile(UpdateProfileRequest(displayName = "Bea"))
        api<PlayHistoryApi>("bea").addPlayHistoryList(listOf(PlayHistory("dev", "com.example.arena", now - 10_800_000, now, 10_800_000, "bea", now, 1)))
        val post = api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "first clear!", null)).id
        api<CommentApi>("bea").createComment(post, CommentRequest("gg", replyUserId = null))
        val main = openLink("https://share.example/post/$post")
        shown("gg")

        // The avatar left of the commenter's name opens the sheet: the name, the game profile (3 hours played, the game's
        // name on the leaderboard card) and Follow.
        val commenter = composeNodes().first { it.text == "Bea" }.boundsInWindow
        click(clickables(main.window.decorView).filter { it.boundsInWindow.right <= commenter.left }
            .minBy { (it.boundsInWindow.center - commenter.center).getDistance() })
        val sheet = { screen(main)().drop(1) }
        val follow = node(sheet) { it.text == context.getString(R.string.follow) }
        node(sheet) { it.text == context.getString(R.string.hours_format, 3f.format()) }
        node(sheet) { it.text.endsWith(" 'Example Arena'") }
        val name = node(sheet) { it.text == "Bea" }
        shot("postdetail-user-sheet")

        follow.tap()
        awaitFrames { runBlocking { api<UserApi>("bea").getFansList("bea", 20, null, null) }.map { it.userId } == listOf(me) }
        node(sheet) { it.text == context.getString(R.string.following) }
        name.tap()
        awaitFrames { (onTop(main) as? UserProfileFragment)?.arguments?.getString("KEY_USER_ID") == "bea" }
    }
}

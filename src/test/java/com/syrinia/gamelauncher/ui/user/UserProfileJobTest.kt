package com.syrinia.gamelauncher.ui.user

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.YoutubeApi
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.api.request.UpdateChannelRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.game.GameResumeRepoImpl
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.clickable
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.screen
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.type
import com.syrinia.gamelauncher.windowRoots
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Viewing a user profile, the counts opening the friendship lists, sending an invite, resumes on a
 * profile and the YouTube page: alice's share link, opened by bob as Android opens it, shows her name,
 * counts, Follow and chat, and the pages with her resume, post and synced channel; Follow reaches the server and
 * turns the button, chat sends her a friend invitation (after the friend intro), her name on her post opens her resume
 * sheet, whose Following unfollows her, the fans count opens her fans. Her own link offers Edit profile.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserProfileJobTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After fun stop() = stopAppAndFresco()

    private fun withText(text: String) =
        composeNodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** The list this node is in. */
    private fun SemanticsNode.list(): Int = generateSequence(this) { it.parent }.first { SemanticsActions.ScrollBy in it.config }.id

    /** Scrolls the list [id] down by [px], as a swipe up does. */
    private fun scrollDown(id: Int, px: Float) {
        composeNodes().first { it.id == id }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, px)
        awaitFrames { true }
    }

    @Test
    fun aSharedProfileShowsItsUserAndFollowsInvitesAndPages() = runBlocking<Unit> {
        val bob = startSignedIn()
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "Arena tips from Alice", null, null))
        GameResumeRepoImpl(api<UserApi>("alice")).createGameResume("com.example.arena", "alice#1", null, null, null, null)
        api<YoutubeApi>("alice").updateChannel(UpdateChannelRequest("UCexample0001", 12000))
        api<YoutubeApi>("alice").syncRemoteVideos()

        val main = openLink("https://share.example/user/alice")
        shown("Alice")
        // Her game resume, further down her About page
        val about = shown(app.getString(R.string.played_games)).list()
        repeat(10) { if (withText(app.getString(R.string.game_resume)).isEmpty()) scrollDown(about, 200f) }
        shown(app.getString(R.string.game_user_id_format, "alice#1"))
        shot("profile2-user")
        val follow = shown(app.getString(R.string.follow))
        // The counts, as labels
        assertEquals(1, withText(app.getString(R.string.following)).size)
        shown(app.getString(R.string.fans))

        follow.tap()
        awaitMain { runBlocking { api<UserApi>("alice").getFansList("alice", 20, null, null) }.map { it.userId } == listOf(bob) }
        awaitFrames { withText(app.getString(R.string.following)).size == 2 }

        // Chat, beside Follow: with no channel yet it offers a friend invitation.
        val button = withText(app.getString(R.string.following)).last().clickable()
        val row = button.parent!!.children
        row[row.indexOfFirst { it.id == button.id } - 1].tap()
        // The friend intro first, the first time: its one button goes on.
        shown(app.getString(R.string.chat_intro_title))
        val intro = windowRoots().first { root -> composeNodes(root).any { it.id == withText(app.getString(R.string.chat_intro_title)).single().id } }
        composeNodes(intro).last { SemanticsActions.OnClick in it.config }.tap()
        shown(app.getString(R.string.string_send_friend_invitation)).tap()
        awaitMain { runBlocking { api<UserApi>("alice").getInvitersTotal() } == 1L }

        shown(app.getString(R.string.string_post)).tap()
        val post = shown("Arena tips from Alice").boundsInWindow
        withText("Alice").filter { it.boundsInWindow.bottom <= post.top }.maxBy { it.boundsInWindow.top }.tap()
        val following = node({ screen(main)().drop(1) }) { it.text == app.getString(R.string.following) }
        shot("profile-post-resume-sheet")
        following.tap()
        awaitMain { runBlocking { api<UserApi>("alice").getFansList("alice", 20, null, null) }.isEmpty() }
        shown(app.getString(R.string.youtube)).tap()
        shown("Example Plays")

        shown(app.getString(R.string.fans)).tap()
        awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is FriendshipFragment }
        val fans = main.supportFragmentManager.fragments.last().requireArguments()
        assertEquals("alice" to FriendshipType.Fans, fans.getString("KEY_USER_ID") to fans.getSerializable("KEY_INITIAL_TYPE"))
    }

    /** Block, in the menu beside Friend on another user's profile, asks first; the dialog's Block button blocks her. */
    @Test
    fun theProfileMenusBlockBlocksTheUser() {
        startSignedIn()
        runBlocking { api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice")) }
        openLink("https://share.example/user/alice")
        shown("Alice")
        val friend = shown(app.getString(R.string.friend)).boundsInWindow
        composeNodes().filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.left >= friend.right &&
            friend.center.y in it.boundsInWindow.top..it.boundsInWindow.bottom }.minBy { it.boundsInWindow.left }.tap()
        shown(app.getString(R.string.block)).tap()
        shown(app.getString(R.string.confirm_to_block_user))
        shot("profile-block-dialog")
        val dialog = windowRoots().first { root -> composeNodes(root).any { it.text == app.getString(R.string.confirm_to_block_user) } }
        composeNodes(dialog).first { it.text == app.getString(R.string.block) }.tap()
        awaitMain { "alice" in PreferenceManager.getDefaultSharedPreferences(app).getString("app.block_user_list", "")!!.split(",") }
    }

    @Test
    fun theOwnProfileOffersEditProfile() {
        val me = startSignedIn()
        runBlocking { api<UserApi>(me).updateProfile(UpdateProfileRequest(displayName = "Ann")) }
        val main = openLink("https://share.example/user/$me")
        shown("Ann")
        shown(app.getString(R.string.edit_profile)).tap()
        awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is ProfileEditorFragment }
        assertTrue(withText(app.getString(R.string.follow)).isEmpty())

        // A new name and the first cover offered (the tile after the upload tile), then the editor's save button: the
        // server holds both.
        val editor = main.supportFragmentManager.fragments.last().requireView()
        type(composeNodes(editor).first { SemanticsActions.SetText in it.config }, "Annabel")
        shown(app.getString(R.string.pick_a_cover)).tap()
        val upload = shown(app.getString(R.string.upload_cover)).clickable()
        val tiles = composeNodes(main.supportFragmentManager.fragments.last().requireView()).filter { SemanticsActions.OnClick in it.config }
        tiles[tiles.indexOfFirst { it.id == upload.id } + 1].tap()
        shown(app.getString(R.string.apply)).tap()
        awaitFrames { main.supportFragmentManager.fragments.last() is ProfileEditorFragment }
        shot("jobs-profile-editor", editor)
        composeNodes(editor).last { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == app.getString(R.string.string_save) }.tap()
        awaitFrames { runBlocking { api<UserApi>(me).getUser(me) }.let { it.displayName == "Annabel" && it.coverUrl != null } }
        assertTrue(runBlocking { api<UserApi>(me).getUser(me).coverUrl in api<UserApi>(me).getCovers().map { it.coverUrl } })
    }
}

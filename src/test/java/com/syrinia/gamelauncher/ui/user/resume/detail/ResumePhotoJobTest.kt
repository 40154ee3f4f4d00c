/*
 * Runs the app on native graphics at a fixed phone screen size, signs a user in and drives the
 * game resume detail screen through Compose semantics nodes. Most tests seed a resume on the
 * server, open it and start an edit. They then stop Backend just before the save, upload, delete
 * or report, so only that one request fails. They assert the network error toast and that the
 * screen kept its previous content. openOwnResume does the sign-in, seeding and link opening for
 * three of them.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.GameResumeRequest
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.play_record.PlayRecord
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.nodes
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.type
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.installGame
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.ZonedDateTime
import stubs.backend.Backend
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.composeNodes

/**
 * Game resumes: on the user's own resume of an installed game, opened from the Profile tab's About page, a game
 * id typed in is saved (trimmed) as the game's resume; a photo that fails to upload (the resume opened from its share
 * link) says so, as do a game id, labels or a photo delete that fail to save, which leave the resume shown as it was.
 * The resume still opens when its unsent play time fails to send.
 * A reel report that fails, on another user's resume, ends its progress.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ResumePhotoJobTest {
    /**
     * Shuts the app down after each test, so every test starts from a fresh sign-in.
     */
    @After fun stop() = stopApp()

    @Test
    fun aTypedGameIdIsSavedAsTheResume() = runBlocking {
        val me = startSignedIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        // The game is installed before the activity is set up, so it is already present when the
        // About page builds its list.
        installGame("com.example.arena", "Example Arena")
        val main = setUpMain().get()
        val about = profileTab(main).requireView()
        shot("profile-tab-about", about)
        clickText("Example Arena", about)
        // The click navigates asynchronously, so frames are pumped until the detail fragment is on
        // top.
        awaitFrames { onTop(main) is GameResumeDetailFragment }
        shown(app.getString(R.string.click_to_edit_game_id)).tap()
        // Leading and trailing spaces are typed on purpose: the server check below expects exactly
        // "arena#7", which proves the save trims.
        type(composeNodes().first { SemanticsActions.SetText in it.config }, "  arena#7 ")
        shown(app.getString(R.string.save)).tap()
        // runCatching keeps polling while the server has no resume yet and getUserGameResume
        // fails; polling ends once the stored id reads arena#7.
        awaitFrames { runCatching { runBlocking { api<UserApi>(me).getUserGameResume(me, "com.example.arena") }.gameUserId }.getOrNull() == "arena#7" }
    }

    @Test
    fun aResumeOpensWhenItsPlayTimeFailsToSend() = runBlocking {
        startSignedIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        installGame("com.example.arena", "Example Arena")
        val main = setUpMain().get()
        val about = profileTab(main).requireView()
        // A minute played on the game, not sent yet, when the network goes.
        DatabaseModule().provideDatabase(app).playRecordDao().insert(PlayRecord("com.example.arena", ZonedDateTime.now().minusMinutes(1), 0, 60_000))
        shown("Example Arena")
        // Stopped after the About page has loaded but before the click, so only the requests made
        // while opening the resume fail.
        Backend.stop()
        clickText("Example Arena", about)
        awaitFrames { onTop(main) is GameResumeDetailFragment }
        // Finding the tab label proves the detail screen rendered despite the failed send.
        node(onTop(main)!!.requireView(), app.getString(R.string.amazing_moment))
        shot("resume-play-time-not-sent", onTop(main)!!.requireView())
    }

    @Test
    fun aGameIdThatFailsToSaveIsToldAndNotShown() {
        val root = openOwnResume(GameResumeRequest(customId = "me#1"))
        click(node(root, "me#1"))
        type(composeNodes().first { SemanticsActions.SetText in it.config }, "arena#7")
        // Stopped after typing, so only the save request fails.
        Backend.stop()
        shown(root.context.getString(R.string.save)).tap()
        awaitFrames { ShadowToast.getTextOfLatestToast() == root.context.getString(R.string.hint_network_error) }
        // The old id is still shown through game_user_id_format, so the failed edit was not
        // applied locally.
        node(root, root.context.getString(R.string.game_user_id_format, "me#1"))
    }

    @Test
    fun labelsThatFailToSaveAreToldAndNotShown() {
        val root = openOwnResume(GameResumeRequest(customId = "me#1"))
        click(node(root, root.context.getString(R.string.label_frequency)))
        val everyDay = root.context.getString(R.string.game_resume_label_every_day)
        // A label is chosen while the server is still up; only the save after it fails.
        shown(everyDay).tap()
        Backend.stop()
        shown(root.context.getString(R.string.save)).tap()
        awaitFrames { ShadowToast.getTextOfLatestToast() == root.context.getString(R.string.hint_network_error) }
        // No node holds the chosen label's text, so the screen dropped the unsaved label.
        assertTrue(nodes(root).none { everyDay in it.text })
    }

    @Test
    fun aPhotoDeleteThatFailsIsToldAndThePhotoStays() {
        // imageUrl gives the achievement section a photo, so there is one to delete.
        val root = openOwnResume(GameResumeRequest(customId = "me#1", imageUrl = "resume/arena.png"))
        val title = node(root, root.context.getString(R.string.game_resume_achievement))
        val noPhoto = root.context.getString(R.string.game_resume_achievement_no_image_edit)
        // Waits until the no-photo placeholder is gone, meaning the photo is displayed.
        awaitFrames { nodes(root).none { noPhoto in it.text } }
        // Several sections have an Edit button; the one whose top is nearest the achievement title
        // is the photo's.
        click(nodes(root).filter { it.text == root.context.getString(R.string.edit) }.minBy { abs(it.boundsInRoot.top - title.boundsInRoot.top) })
        Backend.stop()
        // The delete option lives in a dialog window, so it is searched in that dialog's decor
        // view, not in root.
        click(node(ShadowDialog.getLatestDialog().window!!.decorView, root.context.getString(R.string.delete_photo)))
        awaitFrames { ShadowToast.getTextOfLatestToast() == root.context.getString(R.string.hint_network_error) }
        // The placeholder is still absent, so the photo stayed after the failed delete.
        assertTrue(nodes(root).none { noPhoto in it.text })
    }

    @Test
    fun aReelReportThatFailsEndsItsProgress() = runBlocking {
        startSignedIn()
        // Alice's resume and reel are seeded through her own API while the signed-in user is
        // someone else, so the reel shows a report menu.
        api<UserApi>("alice").createGameResume("com.example.arena", GameResumeRequest(customId = "alice#1"))
        api<ReelsApi>("alice").postReels(PostReelRequest("com.example.arena", "https://cdn/reel.mp4", "https://cdn/reel.jpg", 9_000, 720, 1280, 1))
        val main = openLink("https://share.example/user/alice/com.example.arena")
        awaitFrames { onTop(main) is GameResumeDetailFragment }
        val root = onTop(main)!!.requireView()
        val tabs = node(root, root.context.getString(R.string.amazing_moment))
        // The reel's menu: the icon button under the tabs, on the reels page shown.
        fun menus() = nodes(root).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.text.isEmpty() && it.boundsInRoot.top > tabs.boundsInRoot.bottom && it.boundsInRoot.left >= 0f }
        awaitFrames { menus().isNotEmpty() }
        click(menus().first())
        shown("Report").tap()
        Backend.stop()
        shown(root.context.getString(R.string.string_submit)).tap()
        // Done once no indeterminate progress indicator is left on the screen.
        awaitFrames { nodes(root).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate } }
        shot("resume-report-failed", root)
    }

    /** Signs in, saves [resume] as the user's resume of com.example.arena and opens it from its share link; gives its window. */
    private fun openOwnResume(resume: GameResumeRequest): View = runBlocking {
        // Each call signs in a new user, so the resume always belongs to the viewer.
        val me = startSignedIn()
        api<UserApi>(me).createGameResume("com.example.arena", resume)
        // The whole window's decor view is returned, so node lookups cover the screen and not just
        // one fragment.
        openLink("https://share.example/user/$me/com.example.arena").window.decorView
    }

    @Test
    fun aFailedPhotoUploadIsToldToTheUser() = runBlocking {
        val me = startSignedIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        // Granted up front, so choosing the gallery leads to the pick intent.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        api<UserApi>(me).createGameResume("com.example.arena", GameResumeRequest(customId = "me#1"))

        val main = openLink("https://share.example/user/$me/com.example.arena")
        val root = main.window.decorView
        val title = node(root, app.getString(R.string.game_resume_achievement))
        // Picks the Edit button nearest the achievement title, as in the delete test.
        click(nodes(root).filter { it.text == app.getString(R.string.edit) }.minBy { abs(it.boundsInRoot.top - title.boundsInRoot.top) })
        click(node(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.string_choose_gallery)))

        // The gallery gives a photo while the network is gone.
        val picked = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        val photo = Uri.parse("content://gallery/photo.png")
        // A real 16x9 PNG, registered under the content URI, so the app reads valid image bytes
        // when it loads the pick.
        val bytes = ByteArrayOutputStream().also { Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(bytes.toByteArray()))
        // Stopped only now, so opening the picker worked and only the upload fails.
        Backend.stop()
        // Delivers the picked URI to the activity as the gallery's result.
        shadowOf(main).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(photo))
        awaitFrames { ShadowToast.getTextOfLatestToast() == app.getString(R.string.hint_network_error) }
    }
}

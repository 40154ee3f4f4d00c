/*
 * Two end-to-end sharing tests on the real app, with native graphics and a fixed screen size. The
 * first posts a reel on the backend, opens it by deep link and finds the share button below the
 * like count. It then picks Discord twice: before the package is installed only a toast appears.
 * After installing, an ACTION_SEND intent aimed at com.discord must carry the reel's URL. The
 * second opens a profile by share link and finds Share left of the follow pill. One tap on Discord
 * must then start exactly one send intent, carrying the profile's URL.
 */
package com.syrinia.gamelauncher.ui.sharing

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.nodes
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.screen
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.utils.UrlBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Sharing content: a reel's share sheet sends its link straight to the app picked there (Discord), once
 * installed; a profile's does so too, starting that app alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ShareContentJobTest {
    @After fun stop() = stopApp()

    @Test
    fun pickingDiscordSendsTheReelsLinkToDiscordOnceInstalled() {
        startReturningApp()
        val reelId = runBlocking {
            api<ReelsApi>("author-1").postReels(PostReelRequest("com.example.arena", "https://cdn/reel.mp4", "https://cdn/reel.jpg", 9_000, 720, 1280, 1))
        }.reelId
        val main = openLink("oxo://app.example/highlights/$reelId")

        // The reel's last button, under its like and comment counts, opens the share sheet.
        val like = node(screen(main)) { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "0" } == true }
        // Share is a text-less button in the like's column, with centres within 1 px, and more
        // than 60 dp below it in pixels. At density 2.625, for example, the gap must exceed 157.5
        // px.
        node(screen(main)) {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.Text !in it.config &&
                kotlin.math.abs(it.boundsInWindow.center.x - like.boundsInWindow.center.x) < 1 && it.boundsInWindow.top > like.boundsInWindow.bottom + 60 * main.resources.displayMetrics.density
        }.tap()
        // Discord is not installed yet: the user is told, and the sheet stays.
        shown(main, "Discord").tap()
        awaitShown { ShadowToast.getTextOfLatestToast() == main.getString(R.string.error_sharing_app_not_installed, "Discord") }
        // Registers com.discord with the shadow package manager before the second tap.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.discord" })
        shown(main, "Discord").tap()

        lateinit var sent: Intent
        // Drains started activities until one with ACTION_SEND appears and keeps it; other intents
        // on the way are discarded.
        awaitFrames { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SEND }?.also { sent = it } != null }
        assertEquals(Intent.ACTION_SEND to "com.discord", sent.action to sent.`package`)
        assertEquals(UrlBuilder.getReelUrl(reelId), sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pickingDiscordOnAProfileStartsDiscordAlone() = runBlocking<Unit> {
        startSignedIn()
        api<UserApi>("bob").updateProfile(UpdateProfileRequest(displayName = "Bob"))
        val main = openLink("https://share.example/user/bob")
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.discord" })

        // Bob's profile, opened by his share link: its action row has Share, then chat, before his "Follow" pill.
        val root = main.window.decorView
        val follow = main.getString(R.string.follow)
        // Clickable nodes wholly left of the pill whose vertical centre lies within its height,
        // that is, in the same row.
        fun before(pill: Rect) = nodes(root).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.right <= pill.left && it.boundsInRoot.center.y in pill.top..pill.bottom }
        // Finds the follow pill with at least two clickable nodes before it and sorts those left
        // to right. It yields null until that row is laid out, which the wait below relies on.
        fun row() = nodes(root).firstOrNull { it.text == follow && before(it.boundsInRoot).size >= 2 }?.let { before(it.boundsInRoot).sortedBy { b -> b.boundsInRoot.left } }
        awaitFrames { row() != null }
        // The second-to-last sorted item is Share, since chat sits right beside the pill.
        click(row()!!.let { it[it.size - 2] })
        val discord = shown(main, "Discord")
        shot("share48-profile-sheet")
        // What the start left started goes; one tap on Discord starts Discord and nothing else.
        generateSequence { shadowOf(main.application).nextStartedActivity }.count()
        discord.tap()
        val started = mutableListOf<Intent>()
        awaitFrames { generateSequence { shadowOf(main.application).nextStartedActivity }.toCollection(started).isNotEmpty() }
        // A single send intent to com.discord shows nothing else was launched.
        assertEquals(listOf(Intent.ACTION_SEND to "com.discord"), started.map { it.action to it.`package` })
        assertEquals(UrlBuilder.getUserProfileUrl("bob"), started.single().getStringExtra(Intent.EXTRA_TEXT))
    }
}

package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.screen
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.text
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Watching reels: a reel's link opens it full-screen with its counts from the server; the viewer's like shows at
 * once and reaches the server, and a second tap takes it back; its game opens its author's resume sheet, whose Follow
 * reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ReelsJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aReelsLinkShowsItAndALikeReachesTheServer() {
        val me = startSignedIn()
        val reelId = runBlocking {
            api<ReelsApi>("author-1").postReels(PostReelRequest("com.example.arena", "https://cdn/reel.mp4", "https://cdn/reel.jpg", 9_000, 720, 1280, 1))
        }.reelId
        val main = openLink("oxo://app.example/highlights/$reelId")
        awaitFrames { onTop(main) is ReelsFragment }
        fun liked() = runBlocking { api<ReelsApi>(me).getReel(reelId) }.isLikedByUser

        tapText(main, "0") // the heart, over its count; the comments' count follows it
        awaitFrames { liked() }
        shot("launcher3-reel-liked", onTop(main)!!.view)
        tapText(main, "1") // the like shows in the count, and a tap there takes it back
        awaitFrames { !liked() }

        tapText(main, "Example Arena")
        // The sheet's Follow, not the one on the reel.
        val follow = node({ screen(main)().drop(1) }) { it.text == main.getString(R.string.follow) }
        shot("reel-resume-sheet")
        follow.tap()
        awaitFrames { runBlocking { api<UserApi>("author-1").getFansList("author-1", 20, null, null) }.map { it.userId } == listOf(me) }
    }
}

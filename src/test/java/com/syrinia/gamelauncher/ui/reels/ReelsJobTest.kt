package com.syrinia.gamelauncher.ui.reels

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.CommentRequest
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.screen
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend

/**
 * Watching reels: a reel's link opens it full-screen with its counts from the server; the viewer's like shows at
 * once and reaches the server, and a second tap takes it back; its game opens its author's resume sheet, whose Follow
 * reaches the server. An unlike that can't reach the server gives the like back; after a reel is hidden, the comments
 * open for the reel shown in its place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ReelsJobTest {
    @After fun stop() = stopApp()

    /** Posts a reel of author-1's and opens it from its link. */
    private fun openNewReel(): Pair<String, MainActivity> {
        val reelId = runBlocking {
            api<ReelsApi>("author-1").postReels(PostReelRequest("com.example.arena", "https://cdn/reel.mp4", "https://cdn/reel.jpg", 9_000, 720, 1280, 1))
        }.reelId
        val main = openLink("oxo://app.example/highlights/$reelId")
        awaitFrames { onTop(main) is ReelsFragment }
        return reelId to main
    }

    @Test
    fun aReelsLinkShowsItAndALikeReachesTheServer() {
        val me = startSignedIn()
        val (reelId, main) = openNewReel()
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

    @Test
    fun anUnlikeThatCannotReachTheServerGivesTheLikeBack() {
        val me = startSignedIn()
        val (reelId, main) = openNewReel()
        tapText(main, "0")
        awaitFrames { runBlocking { api<ReelsApi>(me).getReel(reelId) }.isLikedByUser }

        Backend.stop() // the network is gone
        tapText(main, "1")
        // The heart shows the like the server still has.
        awaitFrames { "1" in shownTexts(onTop(main)!!.view) }
    }

    @Test
    fun afterAReelIsHiddenItsCommentButtonOpensTheCommentsOfTheReelShownInItsPlace() {
        startSignedIn()
        val (hidden, next) = runBlocking {
            val next = api<ReelsApi>("bob").postReels(PostReelRequest("com.example.arena", "https://cdn/next.mp4", "https://cdn/next.jpg", 9_000, 720, 1280, 1)).reelId
            val hidden = api<ReelsApi>("author-1").postReels(PostReelRequest("com.example.arena", "https://cdn/reel.mp4", "https://cdn/reel.jpg", 9_000, 720, 1280, 1)).reelId
            api<ReelsApi>("carol").likeReel(hidden) // the hot feed after it then holds the next reel
            api<CommentApi>("carol").createReelComment(hidden, CommentRequest("on the hidden reel", replyUserId = null))
            api<CommentApi>("carol").createReelComment(next, CommentRequest("on the next reel", replyUserId = null))
            api<CommentApi>("carol").createReelComment(next, CommentRequest("again on the next reel", replyUserId = null))
            hidden to next
        }
        // The next reel, watched first from its own link, shows its counts when it follows the other.
        shown(openLink("oxo://app.example/highlights/$next"), "2")
        val main = openLink("oxo://app.example/highlights/$hidden")
        awaitFrames { onTop(main) is ReelsFragment }
        // The feed after it brings the next reel to the page below (its comment count).
        awaitFrames { composeNodes(onTop(main)!!.view).any { it.text == "2" } }
        node(screen(main)) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(main.getString(R.string.options)) == true }.tap()
        tapText(main, main.getString(R.string.hide_content))
        // The next reel takes the first page: its counts (no like, two comments) are all the page shows.
        awaitFrames { composeNodes(onTop(main)!!.view).none { it.text == "1" } }
        tapText(main, "2")
        awaitFrames { "on the next reel" in shownTexts() }
    }
}

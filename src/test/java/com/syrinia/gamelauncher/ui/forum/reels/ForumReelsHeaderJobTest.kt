/*
 * Drives the signed-in app under Robolectric. Two reels for different games are posted to the
 * backend as "alice", then the test waits on the ForumFragment's view model until the header holds
 * both reels and the game tags include "Example Arena". Tapping that tag's clickable text must
 * narrow the header to the arena reel alone, after which a screenshot is saved. The hint bubble
 * check between these steps only needs the hint's title string to be on screen.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Highlight reels: the Community page's header reels are the highlights of the game tag the user picks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForumReelsHeaderJobTest {
    @After fun stop() = stopApp()

    @Test
    fun theHeaderReelsFollowTheSelectedGame() = runBlocking {
        startSignedIn()
        val reels = api<ReelsApi>("alice")
        // Reel ids come from the server's reply. The two requests differ only in game id and URLs,
        // so any difference in the header comes from the game.
        val arena = reels.postReels(PostReelRequest("com.example.arena", "https://cdn/a.mp4", "https://cdn/a.jpg", 9_000, 720, 1280, 1)).reelId
        val shooter = reels.postReels(PostReelRequest("com.example.shooter", "https://cdn/s.mp4", "https://cdn/s.jpg", 9_000, 720, 1280, 1)).reelId

        val main = setUpMain().get()
        val forum = main.supportFragmentManager.fragments.filterIsInstance<ForumFragment>().single()
        // Scoped to the fragment, so the test reads the same view model state the screen renders.
        val page = ViewModelProvider(forum)[ForumReelsViewModel::class.java]
        // The game tags come after the reels list, whose cards name their game too: the tap is for the tag (its name alone).
        try {
            awaitFrames { page.state.value.headerReels.map { it.reelId }.toSet() == setOf(arena, shooter) &&
                page.state.value.gameTags.any { it.name == "Example Arena" } }
        } catch (e: AssertionError) {
            // Rethrown with the current header ids and tag names, so a timeout reports what the
            // page held rather than a bare assertion.
            throw AssertionError("header ${page.state.value.headerReels.map { it.reelId }}, tags ${page.state.value.gameTags.map { it.name }}", e)
        }
        // The publish button's hint bubble says what it is for.
        awaitShown { main.getString(R.string.highlight_hint_title) in shownTexts() }

        // The node must be clickable and its text list must be exactly ["Example Arena"]. A node
        // carrying more strings alongside the game name does not match.
        click(node(main) { it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Example Arena") })
        // A list comparison, so the header must hold the arena reel and nothing else, not merely
        // include it.
        awaitFrames { page.state.value.headerReels.map { it.reelId } == listOf(arena) }
        shot("data-forum-reels-header")
    }
}

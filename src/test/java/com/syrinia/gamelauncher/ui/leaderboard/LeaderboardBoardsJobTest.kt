package com.syrinia.gamelauncher.ui.leaderboard

import android.app.NotificationManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.WebGameApi
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.api.request.WebGamePlayingStatusRequest
import com.syrinia.core_repo.api.response.PlayHistory
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.clickables
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.firebase.push
import com.syrinia.gamelauncher.firebase.testWork
import com.syrinia.gamelauncher.installLaunchableGame
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.openLauncher
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersFragment
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Leaderboards, opened from the rank notice a leaderboard push posts or from the launcher's tile: a score
 * game's boards (the score board, players ranked by their best score with the user's own rank, beside the weekly
 * play-time board), the rules page, and a level board's link to the gamers who cleared it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeaderboardBoardsJobTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After fun stop() = stopApp()

    /** MainActivity as the tapped rank notice of a push about [game] opens it, once it shows the leaderboard. */
    private fun openBoards(game: String): Pair<MainActivity, LeaderboardFragment> {
        assertEquals(WorkInfo.State.SUCCEEDED, push(testWork(), "id" to "rank-$game", "createAt" to "2026-12-16T10:00:00Z",
            "type" to "LEADERBOARD", "action" to "TOP_TEN", "category" to "ACTIVITY", "gameId" to game, "rank" to "2"))
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val main = buildActivity(MainActivity::class.java, shadowOf(notice.contentIntent).savedIntent).setup().get()
        awaitFrames { main.supportFragmentManager.fragments.any { it is LeaderboardFragment } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single()
    }

    /** Where [text] shows under [root]. */
    private fun boundsOf(root: View, text: String) =
        composeNodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.boundsInWindow

    /** One board a board type. */
    @Test
    fun aScoreGamesBoardsShowItsScoreBoard() = runBlocking {
        val me = startSignedIn()
        val game = "oxo.example.jump"
        for ((uid, score) in listOf("lb-a" to 120L, me to 300L, "lb-b" to 500L)) {
            api<UserApi>(uid).getUserMe()
            api<WebGameApi>(uid).postGamePlayingStatus(game, WebGamePlayingStatusRequest(score = score))
        }

        val board = ViewModelProvider(openBoards(game).second)[LeaderboardViewModel::class.java]
        awaitFrames { board.state.value.boardMap[game].orEmpty().any { it is Board.ScoreBoardResult } }
        val boards = board.state.value.boardMap.getValue(game)
        assertEquals(listOf(Board.ScoreBoardResult::class, Board.TimeBoardResult::class), boards.map { it::class })
        val scores = boards[0] as Board.ScoreBoardResult
        assertEquals(listOf("lb-b", me, "lb-a"), scores.topRanks.map { it.userId })
        assertEquals(2L, scores.userRankNumber)
    }

    /**
     * Leaderboards, opened from the launcher's leaderboard tile: the week's time board ranks the play time reported, the
     * user's second; the leaderboard's info icon opens the rules, the time board's with its sync interval and this week.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theTimeBoardRanksTheUserAndTheInfoPageGivesTheWeeksValues() = runBlocking {
        installLaunchableGame("com.example.arena", "Arena")
        val me = startSignedIn()
        val now = System.currentTimeMillis()
        for ((uid, time) in listOf("Ava" to 100_000L, "Bo" to 300_000L, me to 200_000L)) {
            api<UserApi>(uid).updateProfile(UpdateProfileRequest(displayName = if (uid == me) "Ann" else uid))
            api<PlayHistoryApi>(uid)
                .addPlayHistoryList(listOf(PlayHistory("d-$uid", "com.example.arena", now, now + time, time, uid, now, 1)))
        }
        val main = openLauncher()
        // The leaderboard tile: the first clickable under the launcher's app bar.
        val launcher = onTop(main)!!.requireView()
        val launcherBar = boundsOf(launcher, app.getString(R.string.string_launch_title))
        click(clickables(launcher).first { it.boundsInWindow.top >= launcherBar.bottom })
        awaitFrames { onTop(main) is LeaderboardFragment }
        val screen = onTop(main)!!.requireView()
        // The podium, left to right: second (the user), first, third.
        fun inOrder(vararg texts: String) = shownTexts(screen).filter { it in texts } == texts.toList()
        awaitShown { inOrder("Ann", "Bo", "Ava") && inOrder("200,000", "300,000", "100,000") }
        shot("results-leaderboard-time-board", screen)
        // The app bar's info icon: the clickable right of the title, on its line.
        val title = app.getString(R.string.leaderboard)
        awaitFrames { title in shownTexts(screen) }
        val bar = boundsOf(screen, title)
        click(clickables(screen).first { it.boundsInWindow.left >= bar.right && it.boundsInWindow.center.y in bar.top..bar.bottom })

        awaitFrames { main.supportFragmentManager.fragments.last() is LeaderboardInfoFragment }
        val rule = Regex("Play time syncs every 8 hours; the week runs from \\S.* to \\S.* and resets at \\S.*")
        awaitFrames { shownTexts().any(rule::matches) }
        shot("screens3-leaderboard-info", main.supportFragmentManager.fragments.last().view)
    }

    /** A level game's board, once expanded, opens the gamers who cleared it from its "Other gamers" link; that list,
     *  scrolled to its end, loads the gamers past its first page of 20. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aLevelBoardsOtherGamersLinkOpensItsGamers() = runBlocking {
        startSignedIn()
        val game = "oxo.example.maze"
        for (n in 1..25) {
            api<UserApi>("lv-$n").updateProfile(UpdateProfileRequest(displayName = "Gamer $n"))
            api<WebGameApi>("lv-$n").postGamePlayingStatus(game, WebGamePlayingStatusRequest(level = 10, isClear = true))
        }
        val (main, boards) = openBoards(game)
        val screen = boards.requireView()
        val others = app.getString(R.string.other_gamers)
        awaitFrames { others in shownTexts(screen) }
        // More gamers than the three shown: the strip with no text under them expands the board.
        click(clickables(screen).first { n -> n.boundsInWindow.top > boundsOf(screen, others).bottom && composeNodes(screen).none { t ->
            t.config.getOrNull(SemanticsProperties.Text) != null && n.boundsInWindow.contains(t.boundsInWindow.center) } })
        // Expanded, the header's arrow links to the whole list.
        fun link() = boundsOf(screen, others).let { b ->
            clickables(screen).firstOrNull { it.boundsInWindow.center.y in b.top..b.bottom && it.boundsInWindow.height <= b.height * 2 } }
        awaitFrames { link() != null }
        click(link()!!)

        awaitFrames { main.supportFragmentManager.fragments.last() is LevelBoardGamersFragment }
        val gamers = main.supportFragmentManager.fragments.last().requireView()
        shot("screens3-level-board-gamers", gamers)
        // Each gamer seen is a row of the list: it scrolls on to the last of them until all 25 have shown.
        val seen = mutableSetOf<String>()
        awaitShown({ seen }) {
            seen += shownTexts(gamers).filter { it.startsWith("Gamer ") }
            if (seen.isNotEmpty()) composeNodes(gamers).first { SemanticsActions.ScrollToIndex in it.config }
                .config[SemanticsActions.ScrollToIndex].action!!(seen.size - 1)
            seen.size == 25
        }
    }
}

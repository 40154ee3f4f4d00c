package com.syrinia.gamelauncher.ui.leaderboard

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core.extension.encrypt
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.WebGameApi
import com.syrinia.core_repo.api.request.WebGamePlayingStatusRequest
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 31 (leaderboards): the leaderboard notice of a score game opens its boards: the score board, players ranked by
 * their best score with the user's own rank, beside the weekly play-time board.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardBoardsJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aScoreGamesBoardsShowItsScoreBoard() = runBlocking {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        val me = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("board-${System.nanoTime()}", null))
            .await().user!!.uid
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user.sign_in.method", "GoogleSignIn").commit()
        // An ad-free user (the AppLovin SDK has no key here, so a banner request would fail).
        PreferenceHelper.appPrefs(app).edit()
            .putString("app.ad_free_exp", (System.currentTimeMillis() + 3 * 3_600_000L).toString().encrypt("_free_expiration")).commit()
        val game = "oxo.example.jump"
        for ((uid, score) in listOf("lb-a" to 120L, me to 300L, "lb-b" to 500L)) {
            api<UserApi>(uid).getUserMe()
            api<WebGameApi>(uid).postGamePlayingStatus(game, WebGamePlayingStatusRequest(score = score))
        }

        val main = buildActivity(MainActivity::class.java, MainActivity.intentForLastWeekGame(app, game)).setup().get()
        Thread.setDefaultUncaughtExceptionHandler(null) // as setUpMain does: App's AppLovin SDK would end the JVM on an uncaught exception
        awaitFrames { main.supportFragmentManager.fragments.any { it is LeaderboardFragment } }
        val board = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single())[LeaderboardViewModel::class.java]
        awaitFrames { board.state.value.boardMap[game].orEmpty().any { it is Board.ScoreBoardResult } }
        val boards = board.state.value.boardMap.getValue(game)
        assertEquals(listOf(Board.ScoreBoardResult::class, Board.TimeBoardResult::class), boards.map { it::class })
        val scores = boards[0] as Board.ScoreBoardResult
        assertEquals(listOf("lb-b", me, "lb-a"), scores.topRanks.map { it.userId })
        assertEquals(2L, scores.userRankNumber)
    }
}

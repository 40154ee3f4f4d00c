/*
 * Runs a returning, signed-in user from the launcher's settled-board hint into the leaderboard.
 * The app starts as returning, a game is installed, MainActivity is set up and the user signs in
 * with Google before the first community icon is tapped. Its hint's "Go to check" opens
 * LeaderboardFragment; once that fragment's view model holds a credential user, neither sign-in
 * prompt may be shown. Screenshots are taken of the hint and of the board.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.clickCommunityIcon
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.installGame
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopAppAndFresco
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Once the weekly board has settled, a signed-in user's launcher says so for a while, and its "Go to
 * check" opens the leaderboard, which asks the signed-in user to sign in nowhere.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RankUpdatedJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopAppAndFresco()

    @Test
    fun settledBoardHintOpensTheSignedInLeaderboard() = runBlocking {
        startReturningApp()
        installGame("com.example.arena", "Example Arena")
        val main = setUpMain().get()
        // Signing in comes before the hint is opened, so the board opens for a credential user.
        signInWithGoogle(main)

        clickCommunityIcon(main, 0)
        awaitShown { context.getString(R.string.last_week_leaderboard_settled) in shownTexts() }
        shot("screens-launcher-rank-hint", main.supportFragmentManager.fragments.last().view)
        clickText(context.getString(R.string.go_to_check))
        awaitShown { main.supportFragmentManager.fragments.last() is LeaderboardFragment }
        // ViewModelProvider over the fragment returns the view model already in that fragment's
        // store, so this is the state the screen shows.
        val board = ViewModelProvider(main.supportFragmentManager.fragments.last())[LeaderboardViewModel::class.java]
        // Waiting for the user state first keeps the assertion below from passing on a screen that
        // has not loaded the user yet.
        awaitShown { board.state.value.userState?.isCredentialUser == true }
        val shown = shownTexts()
        assertFalse(context.getString(R.string.sign_in_now) in shown || context.getString(R.string.login_hint_leaderboard_description) in shown)
        shot("screens-leaderboard", main.supportFragmentManager.fragments.last().view)
    }
}

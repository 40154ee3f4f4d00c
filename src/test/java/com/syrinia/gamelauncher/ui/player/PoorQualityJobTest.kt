package com.syrinia.gamelauncher.ui.player

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Playing a highlight: a finished AI cut, opened in the player as the Rec tab's highlight list opens it, offers
 * "Poor quality" in its menu's share sheet, which asks the user to rate the cut.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PoorQualityJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopAppAndFresco()

    /** Starts the app and opens a finished AI cut in the player. */
    private suspend fun openPlayer(): MainActivity {
        startReturningApp()
        val cut = DatabaseModule().provideDatabase(context).aiCutDao().insert(AICutEntity(gameId = "com.example.arena",
            originalVideoId = 1, state = AICutState.DONE, finalVideoUri = "file:///sdcard/cut.mp4", watched = true,
            submitGameId = "com.example.arena"))
        val main = setUpMain().get()
        VideoPlayerFragment.launch(main.supportFragmentManager, R.id.fragment_container, "cut.mp4", "file:///sdcard/cut.mp4",
            isAiCut = true, aiCutEntityId = cut)
        return main
    }

    @Test
    fun poorQualityFromTheShareSheetAsksForARating() = runBlocking {
        val main = openPlayer()
        awaitShown { main.findViewById<View>(R.id.action_icon)?.isShown == true }
        main.findViewById<View>(R.id.action_icon)!!.performClick()
        awaitShown { context.getString(R.string.rate_poor_quality) in shownTexts() }
        shot("screens-player-share-sheet", main.supportFragmentManager.fragments.last().view)
        clickText(context.getString(R.string.rate_poor_quality))
        awaitShown { context.getString(R.string.ai_cut_rating_title) in shownTexts() }
    }

    /** Cancel in the rating dialog leaves the player as dismissing it does, and the app stays open. */
    @Test
    fun cancelInTheRatingLeavesThePlayerOnly() = runBlocking {
        val main = openPlayer()
        awaitShown { main.findViewById<View>(R.id.action_icon)?.isShown == true }
        main.findViewById<View>(R.id.action_icon)!!.performClick()
        clickText(context.getString(R.string.rate_poor_quality))
        clickText(context.getString(android.R.string.cancel))

        awaitShown { main.isFinishing || main.supportFragmentManager.fragments.none { it is VideoPlayerFragment } }
        assertFalse(main.isFinishing)
    }
}

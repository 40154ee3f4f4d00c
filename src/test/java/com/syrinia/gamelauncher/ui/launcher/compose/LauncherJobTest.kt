package com.syrinia.gamelauncher.ui.launcher.compose

import android.content.Context
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.extension.formatDurationInSeconds
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.play_record.PlayRecord
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.clickCommunityIcon
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.installGame
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.ui.history.HistoryFragment
import com.syrinia.gamelauncher.utils.TimeUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.ZonedDateTime

/**
 * The Community tab's gamepad opens the launcher, whose play-history tile shows the time played today
 * on this device (another app's left out); the tile opens play history, which lists that game with its time under a
 * summary of the time and the games played.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopAppAndFresco()

    @Test
    fun playHistoryTileShowsTodaysPlayTimeAndOpensPlayHistory() = runBlocking {
        startReturningApp()
        installGame("com.example.arena", "Example Arena")
        val records = DatabaseModule().provideDatabase(context).playRecordDao()
        records.insert(PlayRecord("com.example.arena", ZonedDateTime.now().minusMinutes(5), 0, 150_000))
        // Another app's time, not a launcher game's, is left out.
        records.insert(PlayRecord("com.example.notes", ZonedDateTime.now().minusMinutes(4), 0, 500_000, isGame = false))
        val main = setUpMain().get()

        clickCommunityIcon(main, 0)
        awaitShown { main.supportFragmentManager.fragments.last() is LauncherFragment }
        awaitShown { 150.formatDurationInSeconds() in shownTexts() }
        shot("screens-launcher", main.supportFragmentManager.fragments.last().view)
        clickText(context.getString(R.string.today_play))
        awaitShown { main.supportFragmentManager.fragments.last() is HistoryFragment }
        awaitShown { "Example Arena" in shownTexts() && shownTexts().any { TimeUtils.formatMilliSeconds(150_000) in it } }
        // The summary over the list: the time played and how many games.
        awaitShown { "Played ${TimeUtils.formatMilliSeconds(150_000)} in total, games played: 1" in shownTexts() }
        shot("launcher-play-history", main.supportFragmentManager.fragments.last().view)
    }

    @Test
    fun playHistoryListsAGameWhoseLabelIsStyled() = runBlocking {
        startReturningApp()
        installGame("com.example.arena", "Example Arena")
        // A label from a styled string resource comes as a SpannedString, not a String.
        shadowOf(context.packageManager).getInternalMutablePackageInfo("com.example.arena").applicationInfo!!.nonLocalizedLabel =
            buildSpannedString { bold { append("Example") }; append(" Arena") }
        DatabaseModule().provideDatabase(context).playRecordDao().insert(PlayRecord("com.example.arena", ZonedDateTime.now().minusMinutes(5), 0, 150_000))
        val main = setUpMain().get()

        clickCommunityIcon(main, 0)
        clickText(context.getString(R.string.today_play))
        awaitShown { main.supportFragmentManager.fragments.last() is HistoryFragment }
        awaitShown { "Example Arena" in shownTexts() && shownTexts().any { TimeUtils.formatMilliSeconds(150_000) in it } }
        shot("launcher-play-history-styled-label", main.supportFragmentManager.fragments.last().view)
    }
}

package com.syrinia.gamelauncher.ui.youtube.repo

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.syrinia.core_repo.api.YoutubeApi
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.answerStartedActivity
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 45 (link a YouTube channel) and 82 (YouTube video sync): a signed-in user's YouTube page (YTAuthActivity, as
 * the profile's navigator opens it) connects the account: Google's sign-in (AppAuth's stand-in answers for the
 * device's account, after the discovery the backend stand-in serves), the account's channel list (the YouTube Data
 * API on the stand-in, through R.string.youtube_host), the only channel bound; the sync worker then posts its videos,
 * which the server lists as the user's.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeSyncJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopApp()

    @Test
    fun connectLinksTheDeviceAccountsChannelAndSyncsItsVideos(): Unit = runBlocking {
        startApp()
        shadowOf(AccountManager.get(app)).addAccount(Account("ann@example.com", "com.google"))
        setUpMain()
        val login = buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewById<View>(R.id.btnGoogleLogin).performClick()
        awaitMain { login.isFinishing }
        val uid = FirebaseAuth.getInstance().uid!!

        val page = buildActivity(YTAuthActivity::class.java).setup().get()
        tap(page, app.getString(R.string.connect_youtube_account_button))
        answerStartedActivity(page)
        val videos = { runBlocking { api<YoutubeApi>("someone-else").getVideos(uid) }.map { it.ytVideoId }.toSet() }
        awaitFrames { videos().isNotEmpty() }
        assertEquals(setOf("vid00000001", "vid00000002"), videos())
    }
}

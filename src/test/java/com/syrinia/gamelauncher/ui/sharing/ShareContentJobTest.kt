package com.syrinia.gamelauncher.ui.sharing

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.utils.UrlBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 48 (share content): picking an app in the share sheet sends the link straight to that app, once it is
 * installed, and the sheet closes; without it the user is told, nothing is sent and the sheet stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareContentJobTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun pickingDiscordSendsTheLinkToDiscordOnlyWhenInstalled() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = UrlBuilder.getReelUrl("reel-1")
        val shared = mutableListOf<String>()
        compose.setContent {
            val state = rememberBottomSheetState()
            LaunchedEffect(Unit) { state.expand() }
            SharingActionBottomSheet(state, link, MediaType.Text, onShare = { shared += it })
        }

        compose.onNodeWithText("Discord").performClick()
        compose.waitForIdle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(com.syrinia.gamelauncher.R.string.error_sharing_app_not_installed, "Discord"),
            ShadowToast.getTextOfLatestToast())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.discord" })
        compose.onNodeWithText("Discord").performClick()
        compose.waitForIdle()
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND to "com.discord", sent.action to sent.`package`)
        assertEquals("https://launcher.example/highlights/reel-1", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(listOf("Discord"), shared)
        compose.onNodeWithText("Discord").assertDoesNotExist() // the sent share closes the sheet (com.dokar.sheets)
    }
}

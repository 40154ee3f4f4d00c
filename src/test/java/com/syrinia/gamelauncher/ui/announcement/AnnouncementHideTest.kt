package com.syrinia.gamelauncher.ui.announcement

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.syrinia.core_repo.api.response.AnnouncementData
import com.syrinia.core_repo.media.MediaRepo
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launch announcement (StartUpJobTest closes it at launch and it shows there no more): hidden from the launcher
 * dialog it stays in the list; hidden elsewhere it goes everywhere.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementHideTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    // No image can be fetched here: the announcements come without their media file.
    private val mediaRepo = Proxy.newProxyInstance(MediaRepo::class.java.classLoader, arrayOf(MediaRepo::class.java)) { _, _, _ -> null } as MediaRepo

    private val repo = AnnouncementRepoImpl(
        mediaRepo,
        StoreBuilder.from(Fetcher.of { _: Unit -> listOf(AnnouncementData.fake("a"), AnnouncementData.fake("b")) }).build(),
        AnnouncementMapper(app),
        app.getSharedPreferences("announcement-test", Context.MODE_PRIVATE),
    )
    private val viewModel = AnnouncementDialogViewModel(repo)

    private fun hide(id: String, fromLauncher: Boolean) {
        viewModel.addAnnouncementToHiddenList(id, fromLauncher)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hiddenFromTheLauncherStaysInTheListButNotAtLaunch() = runBlocking {
        hide("a", fromLauncher = true)
        assertEquals(listOf("a", "b"), repo.getAnnouncements().map { it.id })

        hide("b", fromLauncher = false)
        assertEquals(listOf("a"), repo.getAnnouncements().map { it.id })
        assertNull(repo.getLauncherAnnouncement())
    }
}

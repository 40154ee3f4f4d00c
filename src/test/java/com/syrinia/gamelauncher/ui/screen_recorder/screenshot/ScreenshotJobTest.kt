package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import android.content.ContentValues
import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.MediaStoreStandIn
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.screen_recorder.PagerAdapter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 53 (screenshots): the screenshots page lists the screenshots the recorder saved (the MediaStore's
 * oxo_screenshots folder), newest first, and no other pictures. The Rec tab's own page stays "Loading" while the ad
 * SDK fails (issue 30), so the page is opened as its fragment, as the tab's older pager (PagerAdapter) makes it, over
 * MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenshotJobTest {
    @After fun stop() = stopApp()

    private fun picture(name: String, dir: String, addedSeconds: Long) {
        ApplicationProvider.getApplicationContext<Context>().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.DATA, "/storage/emulated/0/Pictures/$dir/$name")
            put(MediaStore.Images.Media.DATE_ADDED, addedSeconds)
        })
    }

    @Test
    fun theRecordersScreenshotsAreListedNewestFirst() {
        startApp()
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        picture("a.jpg", "oxo_screenshots", 1)
        picture("b.jpg", "oxo_screenshots", 2)
        picture("camera.jpg", "Camera", 3)
        val main = setUpMain().get()

        val page = PagerAdapter(main.supportFragmentManager).getItem(PagerAdapter.SCREENSHOT)
        main.supportFragmentManager.beginTransaction().add(R.id.fragment_container, page).commitNow()
        val shown = ViewModelProvider(page)[ScreenshotViewModel::class.java].state
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            !shown.value.isInitializing
        }
        assertEquals(listOf("b.jpg", "a.jpg"), shown.value.photoList.map { it.title })
    }
}

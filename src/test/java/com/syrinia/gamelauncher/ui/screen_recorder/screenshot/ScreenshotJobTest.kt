/*
 * Starts the whole app and grants it image and video read permissions. It then fills the
 * MediaStore provider with two pictures in oxo_screenshots and a newer one in Camera, signs in and
 * opens the Rec tab. After tapping Screenshots, it waits until the horizontal pager has settled on
 * its last page and takes that page's visible grid, which must have exactly two clickable cells.
 * Tapping the second cell must open a ScreenshotPagerFragment. Its view model must list b.jpg then
 * a.jpg with the initial position on a.jpg, and the fragment must still be on top after another
 * second of main-looper time.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.MediaStoreStandIn
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.screen_recorder.openRecTab
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerFragment
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.signIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Screenshots: the Rec tab's Screenshots page lists the screenshots the recorder saved (the MediaStore's
 * oxo_screenshots folder), newest first, and no other pictures; a tapped one opens in the pager, which stays on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenshotJobTest {
    /**
     * Shuts down the app that startApp launched, after each test.
     */
    @After fun stop() = stopApp()

    /**
     * Unlike the pager test, no DESCRIPTION is set, so the list has to be chosen by folder alone.
     */
    private fun picture(name: String, dir: String, addedSeconds: Long) {
        ApplicationProvider.getApplicationContext<Context>().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.DATA, "/storage/emulated/0/Pictures/$dir/$name")
            put(MediaStore.Images.Media.DATE_ADDED, addedSeconds)
        })
    }

    @Test
    fun theRecordersScreenshotsAreListedNewestFirstAndATappedOneOpensInThePager() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Granted before the Rec tab loads its lists, so that the media queries are allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        picture("a.jpg", "oxo_screenshots", 1)
        picture("b.jpg", "oxo_screenshots", 2)
        // The newest picture, but it sits outside oxo_screenshots, so it must not be counted.
        picture("camera.jpg", "Camera", 3)
        // Signing in comes before opening the Rec tab.
        signIn()
        val main = openRecTab()

        click(shown(app.getString(R.string.screenshots)))
        // Once the pages have moved to the last, its grid is the one placed: the two screenshots.
        awaitFrames {
            // A pager is on its last page when its scroll range is non-zero and its current value
            // has reached the maximum.
            composeNodes().any { node ->
                node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.let { it.maxValue() > 0 && it.value() == it.maxValue() } == true
            }
        }
        // Grids on pages that are not placed have empty bounds, so the first scrollable grid with
        // real bounds is the one on screen.
        val grid = composeNodes().first { SemanticsProperties.VerticalScrollAxisRange in it.config && !it.boundsInRoot.isEmpty }
        // Only the children that take a click count as screenshot cells.
        val cells = grid.children.filter { SemanticsActions.OnClick in it.config }
        // Only the two oxo_screenshots pictures are shown; the newer camera picture is not.
        assertEquals(2, cells.size)

        // The second (the older, a.jpg) opens the pager on it, and the pager stays.
        click(cells[1])
        // The view is null until the fragment creates it, so the check answers false until then
        // instead of failing.
        awaitFrames { (main.supportFragmentManager.fragments.lastOrNull() as? ScreenshotPagerFragment)?.let { composeNodes(it.view ?: return@let false).isNotEmpty() } == true }
        // Saves a picture of the opened pager under this name.
        shot("rec-screenshot-pager-a")
        val pager = main.supportFragmentManager.fragments.last() as ScreenshotPagerFragment
        // With the fragment as its owner, ViewModelProvider returns the instance the fragment
        // already holds, so this is the live state.
        val state = ViewModelProvider(pager)[ScreenshotPagerViewModel::class.java].state.value
        assertEquals(listOf("b.jpg", "a.jpg"), state.photoList.map { it.title })
        // initialPosition points at index 1, which is the tapped a.jpg.
        assertEquals("a.jpg", state.photoList[state.initialPosition].title)
        // Runs a second of delayed main-looper work, so anything that would close the pager has
        // time to happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The pager is still the top fragment.
        assertEquals(pager, main.supportFragmentManager.fragments.last())
    }
}

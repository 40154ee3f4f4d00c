/*
 * Runs the app signed in, gives another user a profile photo on the server, then opens that user's
 * share link so the profile shows. The header photo is found among compose nodes, clicked, and the
 * test waits for PhotoPreviewFragment, then checks that exactly one shown MaxAdView banner holds a
 * TextView reading "Ad".
 */
package com.syrinia.gamelauncher.ui.photo

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import com.applovin.mediation.ads.MaxAdView
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.views
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Photo preview: a tap on the photo of a shared profile opens it full screen, with a banner for a free viewer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ProfilePhotoJobTest {
    @After fun stop() = stopAppAndFresco()

    /**
     * The explicit Unit makes the test return Unit whatever its last call returns.
     */
    @Test
    fun aProfilesPhotoOpensFullScreenWithABannerForAFreeViewer() = runBlocking<Unit> {
        startSignedIn()
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice",
            photoUrl = "http://127.0.0.1:8089/cdn.example/users/alice.png"))
        // The photo is set before the link opens, so the profile loads with it.
        val main = openLink("https://share.example/user/alice")

        // The photo in the profile's header (once her profile has loaded): a tap previews it.
        fun photo() = composeNodes().filter { SemanticsActions.OnLongClick in it.config && SemanticsActions.OnClick in it.config && !it.boundsInWindow.isEmpty }.minByOrNull { it.boundsInWindow.top }
        // The name check waits for her profile to load; the photo check needs its node laid out.
        awaitFrames { "Alice" in shownTexts() && photo() != null }
        click(photo()!!)
        awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is PhotoPreviewFragment }
        val preview = main.supportFragmentManager.fragments.last().requireView()
        // Only shown ad views with at least one child count, so an empty or hidden ad view is
        // ignored.
        fun banners() = views(preview).filterIsInstance<MaxAdView>().filter { it.isShown && it.childCount > 0 }
        awaitFrames { banners().isNotEmpty() }
        // single() fails if more than one banner is filled.
        assertEquals("Ad", (banners().single().getChildAt(0) as TextView).text)
        shot("background3-photo-preview", preview)
    }
}

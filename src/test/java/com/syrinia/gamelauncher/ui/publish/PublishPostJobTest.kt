package com.syrinia.gamelauncher.ui.publish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.nodes
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.type
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job 38 (publish a post): from the Community posts page's post button, the user picks one of their games in the
 * "Pick game" sheet, writes a text, adds a photo from the gallery (cropped) and posts; the post, with its photo, shows
 * in the feed.
 */
@RunWith(RobolectricTestRunner::class)
class PublishPostJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aPostWithTextAndPhotoForAPickedGameShowsInTheFeed() = runBlocking {
        startSignedIn()
        val app = ApplicationProvider.getApplicationContext<com.syrinia.gamelauncher.App>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The user's game, as the app's scan stores an installed one.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.arena"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.arena" }
        })
        DatabaseModule().provideDatabase(app).appDao().insertAll(listOf(App("com.example.arena", "GAME_ACTION", "Arena")))

        val main = setUpMain().get()
        tap(node(main.window.decorView, app.getString(R.string.home_follow)))
        // The post button: the page's round floating button.
        awaitFrames { nodes(main.window.decorView).any { SemanticsActions.OnClick in it.config && it.size.width == it.size.height && it.size.width > 0 } }
        tap(nodes(main.window.decorView).filter { SemanticsActions.OnClick in it.config && it.size.width == it.size.height }.maxBy { it.boundsInRoot.bottom })
        val publish = buildActivity(PublishActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val root = publish.window.decorView

        tap(node(root, app.getString(R.string.string_pick_game)))
        tap(node(ShadowDialog.getLatestDialog().window!!.decorView, "Arena"))
        type(nodes(root).first { SemanticsActions.SetText in it.config }, "first clear!")
        val count = node(root, "/255").boundsInRoot
        tap(nodes(root).filter { SemanticsActions.OnClick in it.config && abs(it.boundsInRoot.center.y - count.center.y) < count.height }
            .minBy { it.boundsInRoot.left })

        // The gallery gives a photo, which the crop screen writes out clipped.
        val bytes = ByteArrayOutputStream().also { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = Uri.parse("content://gallery/photo.png")
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(bytes.toByteArray()))
        val pick = generateSequence { shadowOf(publish).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        awaitFrames { shadowOf(publish).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(publish).nextStartedActivityForResult
        app.contentResolver.openOutputStream(crop.intent.getParcelableExtra("KEY_DESTINATION_URI", Uri::class.java)!!)!!.use { it.write(bytes.toByteArray()) }
        shadowOf(publish).receiveResult(crop.intent, Activity.RESULT_OK, null)

        tap(node(root, app.getString(R.string.string_action_post)))
        awaitFrames { ShadowToast.getTextOfLatestToast() == app.getString(R.string.publish_success) }
        val feed = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<ForumFragment>().single())[CommunityViewModel::class.java]
        awaitFrames {
            feed.state.value.gamePosts.any { it.postEntity.content == "first clear!" && it.postEntity.gameId == "com.example.arena" && it.postEntity.photoUrl != null }
        }
    }
}

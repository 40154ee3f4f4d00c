package com.syrinia.gamelauncher.ui.publish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.post.GamePostEntity
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.nodes
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.type
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.syrinia.gamelauncher.click

/**
 * Publishing a post: from the Community posts page's post button, the user picks one of their games in the
 * "Pick game" sheet, writes a text and adds a photo from the gallery (cropped), or a link whose preview the page's
 * Open Graph tags make, and posts; the post shows in the feed with it. The screen takes a photo or a link, not both
 * (the first commit's rule: PublishBottomActionBar's buttons refuse the other with a hint, and a picked photo drops
 * the preview): a post with a link is refused the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class PublishPostJobTest {
    private val app = ApplicationProvider.getApplicationContext<com.syrinia.gamelauncher.App>()
    private lateinit var main: MainActivity
    private lateinit var publish: PublishActivity

    @After fun stop() = stopApp()

    /** The publish screen from the Community posts page, its game picked and [text] written; gives its bar's buttons. */
    private suspend fun write(text: String): List<SemanticsNode> {
        startSignedIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The user's game, as the app's scan stores an installed one.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.arena"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.arena" }
        })
        DatabaseModule().provideDatabase(app).appDao().insertAll(listOf(App("com.example.arena", "GAME_ACTION", "Arena")))

        main = setUpMain().get()
        click(node(main.window.decorView, app.getString(R.string.home_follow)))
        // The post button: the page's round floating button.
        awaitFrames { nodes(main.window.decorView).any { SemanticsActions.OnClick in it.config && it.size.width == it.size.height && it.size.width > 0 } }
        click(nodes(main.window.decorView).filter { SemanticsActions.OnClick in it.config && it.size.width == it.size.height }.maxBy { it.boundsInRoot.bottom })
        publish = buildActivity(PublishActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val root = publish.window.decorView

        click(node(root, app.getString(R.string.string_pick_game)))
        click(node(ShadowDialog.getLatestDialog().window!!.decorView, "Arena"))
        type(nodes(root).first { SemanticsActions.SetText in it.config }, text)
        // Gallery, camera and link, left of the count.
        val count = node(root, "/255").boundsInRoot
        return nodes(root).filter { SemanticsActions.OnClick in it.config && abs(it.boundsInRoot.center.y - count.center.y) < count.height }
            .sortedBy { it.boundsInRoot.left }
    }

    /** Posts, and waits for the feed to hold the post that [matches]. */
    private fun post(matches: (GamePostEntity) -> Boolean) {
        click(node(publish.window.decorView, app.getString(R.string.string_action_post)))
        awaitFrames { ShadowToast.getTextOfLatestToast() == app.getString(R.string.publish_success) }
        val feed = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<ForumFragment>().single())[CommunityViewModel::class.java]
        awaitFrames { feed.state.value.gamePosts.any { it.postEntity.gameId == "com.example.arena" && matches(it.postEntity) } }
    }

    @Test
    fun aPostWithTextAndPhotoForAPickedGameShowsInTheFeed() = runBlocking {
        click(write("first clear!")[0])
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

        post { it.content == "first clear!" && it.photoUrl != null }
    }

    @Test
    fun aPostWithALinkPreviewShowsInTheFeedAndIsRefusedAPhoto() = runBlocking {
        // The page the user links to, with its Open Graph title.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/clear") { exchange ->
                val html = "<html><head><meta property=\"og:title\" content=\"Arena: the first clear\"></head></html>".toByteArray()
                exchange.sendResponseHeaders(200, html.size.toLong())
                exchange.responseBody.use { it.write(html) }
            }
            start()
        }
        try {
            val link = "http://127.0.0.1:${page.address.port}/clear"
            val bar = write("see this")
            click(bar[2])
            val root = publish.window.decorView
            // The link's field opens below the text's.
            awaitFrames { nodes(root).count { SemanticsActions.SetText in it.config } == 2 }
            val field = nodes(root).filter { SemanticsActions.SetText in it.config }.maxBy { it.boundsInRoot.top }
            type(field, link)
            // The field's check mark, right of it.
            click(nodes(root).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= field.boundsInRoot.right }
                .minBy { abs(it.boundsInRoot.center.y - field.boundsInRoot.center.y) })
            node(root, "Arena: the first clear")
            click(bar[0])
            assertEquals(app.getString(R.string.attachment_limit_hint), ShadowToast.getTextOfLatestToast())
            post { it.content == "see this" && it.linkInfo?.url == link && it.photoUrl == null }
        } finally {
            page.stop(0)
        }
    }
}

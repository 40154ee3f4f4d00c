package com.syrinia.gamelauncher.ui.profile.post.my_post

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.forum.model.Post
import com.syrinia.gamelauncher.forum.model.ReportRecord
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialogFragment
import com.syrinia.gamelauncher.ui.dialog.report.ReportReason
import com.syrinia.gamelauncher.ui.forum.content.ContentActivity
import com.syrinia.gamelauncher.ui.forum.content.ContentFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.forum.chat.post.PostAdapter
import com.syrinia.gamelauncher.ui.profile.post.PostProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.syrinia.gamelauncher.signedInProfileTab
import com.syrinia.gamelauncher.stopApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 17 (my posts, legacy): from the Profile tab's "my posts" (shown where the device's language is a forum
 * language), the signed-in user's own public posts are listed with their game's name and the author's name, and a
 * tapped post opens on its own screen (ContentActivity). Job 47 (report): that screen's menu reports the post, and
 * the report is filed under the reporter.
 */
@RunWith(RobolectricTestRunner::class)
class MyPostsJobTest {
    private lateinit var uid: String

    @After
    fun stop() {
        stopApp()
        Fresco.shutDown()
    }

    /** The Profile tab's "my posts" page over the user's post, another's and a hidden one of theirs. */
    private suspend fun myPosts(): Pair<MainActivity, RecyclerView> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        DatabaseModule().provideDatabase(context).appDao()
            .insertAll(listOf(App(pkgName = "com.game.one", category = "GAME", appName = "Game One")))
        // Installed, so the app's scan keeps it in the launcher.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.game.one"
            applicationInfo = ApplicationInfo().apply { packageName = "com.game.one" }
        })
        val (main, tab) = signedInProfileTab()
        uid = FirebaseAuth.getInstance().uid!!
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("users").document(uid).set(mapOf("uid" to uid, "displayName" to "Ann")).await()
        firestore.collection("forums").document("forum-1").set(mapOf("id" to "forum-1", "gameId" to "com.game.one")).await()
        val posts = firestore.collection("posts")
        posts.document("mine-$uid").set(Post("mine-$uid", "my first post", authorId = uid, forumId = "forum-1")).await()
        posts.document("other-$uid").set(Post("other-$uid", "not mine", authorId = "someone-else", forumId = "forum-1")).await()
        posts.document("hidden-$uid").set(Post("hidden-$uid", "hidden", authorId = uid, forumId = "forum-1", state = 1)).await()

        val entry = tab.requireView().requireViewById<View>(R.id.actionPostProfile)
        awaitMain { entry.isShown }
        entry.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val pages = (main.supportFragmentManager.fragments.last() as PostProfileFragment).childFragmentManager
        // The pager makes its pages when laid out, on a frame: the clock has to move.
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            pages.fragments.any { it is MyPostFragment && it.view != null }
        }
        val page = pages.fragments.filterIsInstance<MyPostFragment>().single()
        return main to page.requireView().requireViewById(R.id.rvPost)
    }

    /**
     * Taps the first post of [list] and starts the screen that asks for, as Android would. The row is made and bound by
     * the list's adapter: the list cannot lay rows out yet, its layout giving it no layout manager (issue 29).
     */
    private fun open(main: MainActivity, list: RecyclerView): ContentFragment {
        val posts = (list.adapter as ConcatAdapter).adapters[0] as PostAdapter
        awaitMain { posts.itemCount > 0 }
        posts.createViewHolder(FrameLayout(main), posts.getItemViewType(0)).also { posts.bindViewHolder(it, 0) }.itemView.performClick()
        val screen = buildActivity(ContentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as ContentFragment
    }

    @Test
    fun listsOnlyTheUsersOwnPublicPostsAndOpensOne() = runBlocking {
        val (main, rv) = myPosts()
        val list = (rv.adapter as ConcatAdapter).adapters[0] as PostAdapter
        awaitMain { list.snapshot().items.isNotEmpty() }
        assertEquals(listOf(Triple("my first post", "Game One", "Ann")),
            list.snapshot().items.map { Triple(it!!.message, it.gameName, it.authorName) })

        val post = open(main, rv)
        assertEquals("mine-$uid", post.viewModel.postId)
        assertEquals("my first post", post.requireView().requireViewById<TextView>(R.id.postMessage).text.toString())
    }

    @Test
    fun aPostIsReportedFromItsMenu() = runBlocking {
        val (main, rv) = myPosts()
        val post = open(main, rv)
        post.requireView().requireViewById<View>(R.id.action_menu).performClick()
        // "Report" is the menu's last item, for the post's owner (after "Delete") as for anyone else.
        val menu = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, menu.adapter.count - 1, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = post.childFragmentManager.fragments.filterIsInstance<ReportDialogFragment>().single()
        dialog.requireView().requireViewById<RadioButton>(R.id.rbSpam).performClick()
        dialog.requireView().requireViewById<View>(R.id.submitButton).performClick()
        awaitMain { post.childFragmentManager.fragments.none { it is ReportDialogFragment } }

        val reports = FirebaseFirestore.getInstance().collection("reports").get().await().documents
            .map { it.toObject(ReportRecord::class.java)!! }.filter { it.reporterUserId == uid }
        assertEquals(listOf("mine-$uid" to ReportReason.SPAM), reports.map { it.postId to it.reasonId })
        assertEquals(main.getString(R.string.string_report_success), ShadowToast.getTextOfLatestToast())
    }
}

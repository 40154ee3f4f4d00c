package com.syrinia.gamelauncher.ui.forum

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.forum.model.Forum
import com.syrinia.gamelauncher.forum.model.Post
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.forum.chat.ChatFragment
import com.syrinia.gamelauncher.ui.forum.news.NewsFragment
import com.syrinia.gamelauncher.ui.forum.setting.ForumSettingFragment
import com.syrinia.gamelauncher.ui.forum.tags.DisplayTagsFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.utils.TimeUtils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import org.robolectric.Shadows.shadowOf

/**
 * The legacy forum pager: the old ForumFragment, as the app's graph builds it in MainActivity, pages Chat (its
 * game tags: All, then a game on the device; signed in, the posts of the game's forum) and News where the configured forum languages hold the device's
 * language, and its settings button opens the forum settings, whose "display tags" lists the games on the device;
 * elsewhere it shows News alone without the button.
 */
@RunWith(RobolectricTestRunner::class)
class ForumPagerJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val game = App(pkgName = "com.example.arena", category = "GAME", appName = "Example Arena")

    @After
    fun stop() {
        stopApp()
        // Fresco is process-wide: later tests in this JVM must not inherit its pipeline.
        Fresco.shutDown()
    }

    /** What MainActivity did before the compose forum took the tab, with [languages] as the forum's languages. */
    private fun open(main: MainActivity, languages: String): ForumFragment {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("community_languages" to languages))
        val forum = ForumFragment()
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, forum).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return forum
    }

    @Test
    fun aForumLanguagePagesChatAndNewsAndOpensTheSettings() = runBlocking {
        startApp()
        DatabaseModule().provideDatabase(context).appDao().insertAll(listOf(game))
        // Installed, so the app's scan keeps it in the launcher.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = game.pkgName
            applicationInfo = ApplicationInfo().apply { packageName = game.pkgName }
        })
        shadowOf(AccountManager.get(context)).addAccount(Account("ann@example.com", "com.google"))
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("forums").document("forum-1").set(Forum("forum-1", game.pkgName, java.util.Locale.getDefault().isO3Language)).await()
        firestore.collection("users").document("bob").set(mapOf("uid" to "bob", "displayName" to "Bob")).await()
        firestore.collection("posts").document("post-1").set(Post("post-1", "who plays tonight?", authorId = "bob", forumId = "forum-1")).await()
        val main = setUpMain().get()

        val forum = open(main, "[\"${TimeUtils.getDateTimeLocale(context).isO3Language}\"]")
        val pages = forum.childFragmentManager.fragments
        assertEquals(listOf(ChatFragment::class, NewsFragment::class), pages.map { it::class })
        // The chat lays out its tag row, and once signed in (its "Sign in", the device's Google account) the posts.
        val chat = pages[0].requireView()
        fun rows(list: Int, text: Int) = chat.requireViewById<RecyclerView>(list).children
            .mapNotNull { it.findViewById<TextView>(text)?.text?.toString() }.toList()
        awaitFrames { rows(R.id.rvTags, R.id.tagName).size == 2 }
        assertEquals(listOf("All", game.appName), rows(R.id.rvTags, R.id.tagName))
        chat.requireViewById<View>(R.id.signInButton).performClick()
        val login = buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        login.get().requireViewById<View>(R.id.btnGoogleLogin).performClick()
        awaitFrames { login.get().isFinishing }
        login.destroy()
        awaitFrames { rows(R.id.rvPost, R.id.postMessage) == listOf("who plays tonight?") }

        forum.requireView().findViewById<View>(R.id.forumSettings)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val settings = main.supportFragmentManager.fragments.last() as ForumSettingFragment
        // Its "display tags" row lists the games on the device as tags.
        settings.requireView().requireViewById<View>(R.id.displayTags).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tags = (main.supportFragmentManager.fragments.last() as DisplayTagsFragment).requireView().requireViewById<RecyclerView>(R.id.rvTags)
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            tags.childCount > 0
        }
        assertEquals(listOf(game.appName), (0 until tags.childCount).map { tags.getChildAt(it).requireViewById<TextView>(R.id.name).text.toString() })

        val newsOnly = open(main, "[\"zzz\"]")
        assertEquals(listOf(NewsFragment::class), newsOnly.childFragmentManager.fragments.map { it::class })
        assertEquals(View.GONE, newsOnly.requireView().findViewById<View>(R.id.forumSettings)!!.visibility)
    }
}

package com.syrinia.gamelauncher.ui.forum

import android.app.Application
import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.closeActivities
import com.syrinia.gamelauncher.initializer.FrescoInitializer
import okhttp3.OkHttpClient
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.display_tags.DisplayTag
import com.syrinia.core_repo.display_tags.DisplayTagsDao
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.HiltFragmentHost
import com.syrinia.gamelauncher.HiltHostApp
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.config.AppConfig
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.session.UserState
import com.syrinia.gamelauncher.ui.forum.chat.ChatFragment
import com.syrinia.gamelauncher.ui.forum.chat.ChatFragment_MembersInjector
import com.syrinia.gamelauncher.ui.forum.chat.ChatViewModel
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPostRepositoryImpl
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag
import com.syrinia.gamelauncher.ui.forum.news.NewsFragment
import com.syrinia.gamelauncher.ui.forum.news.NewsViewModel
import com.syrinia.gamelauncher.ui.forum.setting.ForumSettingFragment
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import com.syrinia.gamelauncher.unused
import com.syrinia.gamelauncher.utils.TimeUtils
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 39 (legacy forum pager): where the device's language is a forum language, the old ForumFragment pages Chat
 * (its game tags: All, then the recently launched games) and News, and its settings button opens the forum
 * settings; elsewhere it shows News alone without the button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApp::class)
class ForumPagerJobTest {
    /** MainActivity's part that NewsFragment asks its activity for. */
    class Host : HiltFragmentHost(), MainViewCallback by unused<MainViewCallback>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    // Fresco is process-wide: later tests in this JVM must not inherit its pipeline.
    @After fun stop() { closeActivities(); Fresco.shutDown() }
    private val game = App(pkgName = "com.example.arena", category = "GAME", appName = "Example Arena")

    private fun open(forumLanguages: List<String>): Pair<Host, ForumFragment> {
        val config = answering<AppConfig> { name, _ ->
            when (name) { "forumLanguages" -> forumLanguages; "getTopLaunchGameNumber" -> 3; else -> null }
        }
        val apps = answering<AppStore> { name, _ -> if (name == "getRecentLaunchGameApps") listOf(game) else null }
        val users = answering<UserManager> { name, _ -> if (name == "userStateFlow") MutableStateFlow(UserState.NotSignedIn) else null }
        val forumHelper = answering<ForumHelper> { name, _ -> if (name == "observePostChange") emptyFlow<Unit>() else null }
        val tags = answering<DisplayTagsDao> { name, _ -> if (name == "getAllTagsFlow") flowOf(emptyList<DisplayTag>()) else null }
        val likes = LikeChangeCache()
        // The legacy screens draw with Fresco, which the app's FrescoInitializer starts.
        if (!Fresco.hasBeenInitialized()) FrescoInitializer(OkHttpClient()).init(context as Application)
        val host = buildActivity(Host::class.java).setup().get()
        host.inject = {
            when (it) {
                is ForumFragment -> ForumFragment_MembersInjector.injectAppConfig(it, config)
                is ChatFragment -> {
                    ChatFragment_MembersInjector.injectLikeChangeCache(it, likes)
                    ChatFragment_MembersInjector.injectUserManager(it, users)
                }
            }
        }
        host.fragmentViewModels = mapOf(
            ChatViewModel::class.java to { handle ->
                ChatViewModel(handle, ChatPostRepositoryImpl(forumHelper, apps, config, tags, unused(), likes), forumHelper, apps, likes, users)
            },
            NewsViewModel::class.java to { _ -> NewsViewModel(apps, answering<com.syrinia.core_repo.config.AppConfig> { name, _ -> if (name == "getTopLaunchGameNumber") 3 else null }, answering { _, _ -> emptyList<NewsEntity>() }, unused()) },
        )
        // What MainActivity did before the compose forum took the tab.
        val forum = ForumFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.fragment_container, forum).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return host to forum
    }

    @Test
    fun aForumLanguagePagesChatAndNewsAndOpensTheSettings() {
        val (host, forum) = open(listOf(TimeUtils.getDateTimeLocale(context).isO3Language))
        val pages = forum.childFragmentManager.fragments
        assertEquals(listOf(ChatFragment::class, NewsFragment::class), pages.map { it::class })
        val chat = ViewModelProvider(pages[0])[ChatViewModel::class.java]
        awaitMain { chat.gameTags.value?.size == 2 }
        assertEquals(listOf(GameTag("All", selected = true), GameTag(game.appName, game.pkgName)), chat.gameTags.value)

        forum.requireView().findViewById<View>(R.id.forumSettings)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(host.supportFragmentManager.fragments.last() is ForumSettingFragment)

        val (_, newsOnly) = open(listOf("zzz"))
        assertEquals(listOf(NewsFragment::class), newsOnly.childFragmentManager.fragments.map { it::class })
        assertEquals(View.GONE, newsOnly.requireView().findViewById<View>(R.id.forumSettings)!!.visibility)
    }
}

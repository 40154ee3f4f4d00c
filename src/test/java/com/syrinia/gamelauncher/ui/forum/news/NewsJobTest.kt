/*
 * Checks game news both through the running app and through a hand-built ComposeNewsViewModel.
 * addGames stores and installs two games. assertArticleOpens drains the activities started from a
 * screen until it finds a WebActivity intent, builds that activity and checks the URL its WebView
 * loaded. awaitRead polls the news repo's recommended item until the older article comes up. The
 * list test puts the older ForumFragment in the main container and reads titles from its
 * RecyclerView. The worker test runs the daily work through WorkManager's test driver and opens
 * the notification's intent in a new MainActivity. The source test builds the view model with a
 * white list and a black list answered by config.
 */
package com.syrinia.gamelauncher.ui.forum.news

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.webkit.WebView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.firebase.testWork
import com.syrinia.gamelauncher.notification.NotificationConst
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.ui.forum.ForumFragment
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel
import com.syrinia.gamelauncher.ui.forum.news.provider.GoogleNewsProvider
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepoImpl
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoImpl
import com.syrinia.gamelauncher.ui.web.WebActivity
import com.syrinia.gamelauncher.unused
import com.syrinia.gamelauncher.worker.DailyNewsWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Game news and the daily news notification: the news of the user's games (the news site is the backend
 * stand-in's page) is listed newest first, and a tapped article opens and is remembered as read; the daily worker
 * posts the newest one, whose notification opens it the same way.
 */
@RunWith(RobolectricTestRunner::class)
class NewsJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The database is opened lazily on first use, which in every test comes after startApp or
     * Backend.start.
     */
    private val db by lazy { DatabaseModule().provideDatabase(context) }

    /**
     * Fresco is shut down after each test as well as the app.
     */
    @After fun stop() { stopApp(); Fresco.shutDown() }

    /** Two games on the device (installed, so the app's scan keeps them) that the news site has news of. */
    private fun addGames() = runBlocking {
        val games = listOf(App("com.example.arena", "GAME", "Example Arena"), App("com.example.puzzle", "GAME", "Example Puzzle"))
        db.appDao().insertAll(games)
        // Each game is also installed in the package manager, not only stored, so it stays on the
        // device.
        games.forEach { game ->
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = game.pkgName
                applicationInfo = ApplicationInfo().apply { packageName = game.pkgName }
            })
        }
    }

    /** [from] opened the article at [url] in the app's web page. */
    private fun assertArticleOpens(from: Activity, url: String) {
        var article: Intent? = null
        awaitFrames {
            // The queue of started activities is drained until a WebActivity intent is found,
            // skipping any others; this is retried each frame because the intent may come later.
            article = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == WebActivity::class.java.name }
            article != null
        }
        val page = buildActivity(WebActivity::class.java, article).setup().get()
        // The shadow WebView reports the last URL it was asked to load.
        assertEquals(url, shadowOf(page.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** The newest article is read: the next pick is the older one. */
    private fun awaitRead() =
        awaitMain { runBlocking { NewsRepoImpl(db.newsDao(), unused()).getRecommendedNews() }?.news?.title == "Example Arena season 5 starts" }

    @Test
    fun theGamesNewsIsListedNewestFirstAndATappedArticleOpensAndIsRead() {
        startApp()
        addGames()
        val main = setUpMain().get()
        // The older forum as MainActivity showed it (ForumPagerJobTest): its news page alone outside the forum's languages.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("community_languages" to "[\"zzz\"]"))
        val forum = ForumFragment()
        // commitNow runs the transaction synchronously, so the fragment exists before the list is
        // looked up.
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, forum).commitNow()
        // single() expects the forum to hold exactly one child fragment, the NewsFragment.
        val list = { (forum.childFragmentManager.fragments.single() as NewsFragment).view?.findViewById<RecyclerView>(R.id.rvNews) }
        // Titles are read from the rows currently laid out; this gives an empty list until the
        // fragment's view exists.
        val titles = { list()?.children?.mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }?.toList().orEmpty() }
        awaitFrames { titles().size == 2 }
        // The Puzzle article comes before the Arena one, so it is the newer of the two.
        assertEquals(listOf("Example Puzzle adds 100 levels", "Example Arena season 5 starts"), titles())

        // The first row is the Puzzle article.
        list()!!.getChildAt(0)!!.findViewById<android.view.View>(R.id.containerView)!!.performClick()
        assertArticleOpens(main, "https://news.example/puzzle-levels")
        awaitRead()
    }

    @Test
    fun theDailyWorkerPostsTheNewestNewsWhoseNotificationOpensIt() {
        // testWork comes before startApp so that the work scheduled at startup goes to the test's
        // WorkManager.
        val app = testWork()
        startApp()
        addGames()
        // The work the app's start scheduled (DailyNewsInitializer), once the remote config has answered.
        val work = WorkManager.getInstance(app)
        awaitMain { work.getWorkInfosForUniqueWork(DailyNewsWorker.TAG).get().isNotEmpty() }
        // single() fails unless exactly one unique work is scheduled under DailyNewsWorker.TAG.
        val id = work.getWorkInfosForUniqueWork(DailyNewsWorker.TAG).get().single().id
        // The test driver marks the initial delay and all constraints as met, so the work runs now
        // rather than on schedule.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setInitialDelayMet(id); setAllConstraintsMet(id) }
        awaitMain { work.getWorkInfoById(id).get()!!.state.isFinished }

        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(NotificationConst.NF_DAILY_NEWS_ID)
        // The notification text is the newest article's title.
        assertEquals("Example Puzzle adds 100 levels", notice.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The content PendingIntent's saved intent starts a new MainActivity, just as tapping the
        // notification would.
        val main = buildActivity(MainActivity::class.java, shadowOf(notice.contentIntent).savedIntent).setup().get()
        assertArticleOpens(main, "https://news.example/puzzle-levels")
        awaitRead()
    }

    /** The news site's sources: a white list keeps only its own, otherwise a black list drops its own. */
    @Test
    @Config(application = Application::class)
    fun aWhiteListKeepsOnlyItsSourcesAndOtherwiseTheBlackListDropsItsOwn() {
        Backend.start()
        // This scope is never cancelled here; the Unconfined dispatcher runs the language repo's
        // work on the caller's thread.
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        val games = listOf(App("com.arena", "game", "Example Arena"), App("com.puzzle", "game", "Example Puzzle"))
        // Each call builds a fresh config with its own white and black lists, so the two view
        // models do not share list settings.
        fun model(white: List<String>, black: List<String>): ComposeNewsViewModel {
            val config = answering<AppConfig> { name, _ ->
                when (name) {
                    "getTopLaunchGameNumber" -> 3
                    "newsWhiteList" -> white
                    "newsBlackList" -> black
                    "communityLanguages" -> listOf("en")
                    else -> null
                }
            }
            // Both games are reported as recently launched; every other AppStore call returns
            // null.
            val apps = answering<AppStore> { name, _ -> if (name == "getRecentLaunchGameApps") games else null }
            val languages = LanguageRepoImpl(scope, context.getSharedPreferences("app", Context.MODE_PRIVATE), config)
            // This fake returns Unit for every call.
            val provider = GoogleNewsProvider(db.newsDao(), config, answering { _, _ -> Unit }, languages, context)
            return ComposeNewsViewModel(apps, config, NewsRepoImpl(db.newsDao(), provider), db.newsDao())
        }
        // Games Weekly is on both lists, and it is kept, so a non-empty white list decides alone
        // and the black list is not applied.
        val white = model(white = listOf("Games Weekly"), black = listOf("Games Weekly"))
        awaitMain { white.state.value.newsEntities != null }
        assertEquals(listOf("Games Weekly"), white.state.value.newsEntities!!.map { it.news.source })

        // With an empty white list, the black list drops Games Weekly and leaves only Puzzle News.
        val black = model(white = emptyList(), black = listOf("Games Weekly"))
        awaitMain { black.state.value.newsEntities != null }
        assertEquals(listOf("Puzzle News"), black.state.value.newsEntities!!.map { it.news.source })
    }
}

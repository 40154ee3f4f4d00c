package com.syrinia.gamelauncher.ui.forum.news

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel
import com.syrinia.gamelauncher.ui.forum.news.provider.GoogleNewsProvider
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepoImpl
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoImpl
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 40 (game news): the news page searches the news site (the backend stand-in's page) for the user's recently
 * launched games, lists the articles newest first and remembers the ones read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseModule().provideDatabase(context)
    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())
    private val games = listOf(App("com.arena", "game", "Example Arena"), App("com.puzzle", "game", "Example Puzzle"), App("com.n", "game", "2048"))

    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop(); scope.cancel(); db.close() }

    private fun model(white: List<String> = emptyList(), black: List<String> = emptyList()): ComposeNewsViewModel {
        val config = answering<AppConfig> { name, _ ->
            when (name) {
                "getTopLaunchGameNumber" -> 3
                "newsWhiteList" -> white
                "newsBlackList" -> black
                "communityLanguages" -> listOf("en")
                else -> null
            }
        }
        val apps = answering<AppStore> { name, args -> if (name == "getRecentLaunchGameApps") games.take(args[0] as Int) else null }
        val languages = LanguageRepoImpl(scope, context.getSharedPreferences("app", Context.MODE_PRIVATE), config)
        val provider = GoogleNewsProvider(db.newsDao(), config, answering { _, _ -> Unit }, languages, context)
        return ComposeNewsViewModel(apps, config, NewsRepoImpl(db.newsDao(), provider), db.newsDao())
    }

    @Test
    fun newsOfTheRecentGamesIsListedNewestFirstAndAReadArticleIsRemembered() {
        val model = model()
        awaitMain { model.state.value.newsEntities != null }
        val news = model.state.value.newsEntities!!
        assertEquals(listOf("Example Puzzle adds 100 levels", "Example Arena season 5 starts"), news.map { it.news.title })
        assertEquals(listOf("com.puzzle", "com.arena"), news.map { it.packageName })
        assertEquals("http://127.0.0.1:8089/news.example/img/puzzle.jpg", news.first().news.thumbnailUrl)
        assertEquals(false, model.state.value.isLoading)

        val read = model.recordNewsRead(news.first().news)
        awaitMain { read.isCompleted }
        assertEquals("Example Arena season 5 starts", runBlocking { NewsRepoImpl(db.newsDao(), unused()).getRecommendedNews() }?.news?.title)
    }

    @Test
    fun aWhiteListKeepsOnlyItsSourcesAndOtherwiseTheBlackListDropsItsOwn() {
        val white = model(white = listOf("Games Weekly"), black = listOf("Games Weekly"))
        awaitMain { white.state.value.newsEntities != null }
        assertEquals(listOf("Games Weekly"), white.state.value.newsEntities!!.map { it.news.source })

        val black = model(black = listOf("Games Weekly"))
        awaitMain { black.state.value.newsEntities != null }
        assertEquals(listOf("Puzzle News"), black.state.value.newsEntities!!.map { it.news.source })
    }
}

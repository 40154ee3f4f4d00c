package com.syrinia.gamelauncher.ui.forum.news.repo

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.news.NewsProvider
import com.syrinia.core_repo.news.entity.News
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.answering
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules the daily game-news notification (job 80, NewsJobTest) rests on: games named only by digits are not
 * searched, and once the newest news is read the pick is the next unread one. The news search (Google News) answers here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyNewsRepoTest {
    private val db = DatabaseModule().provideDatabase(ApplicationProvider.getApplicationContext<Context>())
    private val searched = mutableListOf<String>()

    @After fun close() { db.close() }

    private fun news(pkg: String, title: String, at: Long) =
        NewsEntity("$pkg-$at", News(title, "Source", at, "https://news.example/$pkg/$at", "https://img.example/$at.png"), pkg)

    @Test
    fun `the recent games' news is kept newest first and the newest unread is recommended`() = runBlocking {
        val provider = answering<NewsProvider> { name, args ->
            if (name == "searchNews") {
                synchronized(searched) { searched += "${args[0]} ${args[2]}" }
                listOf(news(args[1] as String, "${args[0]} update", if (args[1] == "com.example.arena") 3_000L else 1_000L))
            } else null
        }
        val repo = NewsRepoImpl(db.newsDao(), provider)
        val stored = repo.getGameNews(listOf(
            App("com.example.puzzle", "GAME", "Puzzle"), App("com.example.arena", "GAME", "Arena"), App("com.example.num", "GAME", "2048")
        ))

        assertEquals(listOf("Arena update", "Puzzle update"), stored.map { it.news.title })
        assertEquals(listOf("Arena 14", "Puzzle 14"), searched.sorted())
        assertEquals("Arena update", repo.getRecommendedNews()?.news?.title)
        db.newsDao().setNewsRead("com.example.arena-3000")
        assertEquals("Puzzle update", repo.getRecommendedNews()?.news?.title)
    }
}

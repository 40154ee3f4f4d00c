/*
 * Checks that NewsRepoImpl's game news lookup skips a game whose name is all digits. A
 * NewsProvider double answers only searchNews, records the first and third arguments of each call,
 * and returns nothing. The test then compares that record with the two games that have word names.
 */
package com.syrinia.gamelauncher.ui.forum.news.repo

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.news.NewsProvider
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
 * A rule the game news (NewsJobTest) rests on: games named only by digits are not searched. The news
 * search (Google News) answers here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyNewsRepoTest {
    private val db = DatabaseModule().provideDatabase(ApplicationProvider.getApplicationContext<Context>())
    /**
     * The double appends to this list inside synchronized(searched), so concurrent searchNews
     * calls can't interleave their writes.
     */
    private val searched = mutableListOf<String>()

    @After fun close() { db.close() }

    @Test
    fun `a game named only by digits is not searched`() = runBlocking {
        val provider = answering<NewsProvider> { name, args ->
            if (name == "searchNews") {
                synchronized(searched) { searched += "${args[0]} ${args[2]}" }
                // An empty result, because the test checks only which games were searched, not
                // what they returned.
                emptyList<NewsEntity>()
            } else null
        }
        NewsRepoImpl(db.newsDao(), provider).getGameNews(listOf(
            App("com.example.puzzle", "GAME", "Puzzle"), App("com.example.arena", "GAME", "Arena"), App("com.example.num", "GAME", "2048")
        ))

        // "2048" has no entry. Sorting removes any dependence on the order the games were searched
        // in.
        assertEquals(listOf("Arena 14", "Puzzle 14"), searched.sorted())
    }
}

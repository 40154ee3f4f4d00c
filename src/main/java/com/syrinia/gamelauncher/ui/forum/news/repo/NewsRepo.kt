/*
 * Declares the contract for fetching news for a list of apps and one recommended item, plus the
 * search window in days and a cap on parallel searches.
 */
package com.syrinia.gamelauncher.ui.forum.news.repo

import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.news.entity.NewsEntity

interface NewsRepo {
    suspend fun getGameNews(apps: List<App>): List<NewsEntity>?
    suspend fun getRecommendedNews(): NewsEntity?

    companion object {
        const val NEWS_IN_DAYS = 14
        const val MAX_CONCURRENT_SEARCH = 8
    }
}

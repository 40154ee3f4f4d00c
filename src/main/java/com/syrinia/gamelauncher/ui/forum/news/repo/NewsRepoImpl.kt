/*
 * Searches news for each app through the provider in parallel, skipping apps whose names are made
 * only of digits. It merges the results newest first and stores them through the DAO. The
 * recommendation is read only from stored unread news.
 */
package com.syrinia.gamelauncher.ui.forum.news.repo

import android.text.TextUtils
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.news.NewsProvider
import com.syrinia.core_repo.news.dao.NewsDao
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.ui.forum.news.provider.GoogleNews
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

class NewsRepoImpl @Inject constructor(
    private val dao: NewsDao,
    @GoogleNews private val provider: NewsProvider
) : NewsRepo {

    override suspend fun getGameNews(apps: List<App>): List<NewsEntity> {
        // Up to MAX_CONCURRENT_SEARCH searches run at once, so results arrive in completion order
        // rather than input order; the later sort sets the final order.
        return apps.asFlow()
            .filterNot { TextUtils.isDigitsOnly(it.appName) }
            .flatMapMerge(NewsRepo.MAX_CONCURRENT_SEARCH) { app ->
                flow {
                    // A null search result is emitted as is and removed by filterNotNull.
                    emit(provider.searchNews(app.appName, app.pkgName, NewsRepo.NEWS_IN_DAYS))
                }
            }
            .toList().filterNotNull().flatten()
            .sortedByDescending { it.news.publishDate }.also {
                dao.insertNewsList(it)
            }
    }

    override suspend fun getRecommendedNews(): NewsEntity? {
        return dao.getFirstUnreadNews()
    }
}

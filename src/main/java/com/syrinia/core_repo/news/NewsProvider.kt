/*
 * Suspending news search by query and package name, whose result list may be null.
 */
package com.syrinia.core_repo.news

import com.syrinia.core_repo.news.entity.NewsEntity

interface NewsProvider {

    suspend fun searchNews(
        query: String,
        pkgName: String,
        inDays: Int = 0,
    ): List<NewsEntity>?

}

/*
 * Loads news for the user's most recently launched games as soon as the view model is created, and
 * exposes the loading flag and the list through NewsUIState. fetchNews reads the recent apps, up
 * to the count in AppConfig, then passes them to NewsRepo and stores the result. Any failure is
 * logged, and the state is reset to not loading with an empty list. A click records the item as
 * read under a hash of its link, then navigates to that link.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.md5
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.news.dao.NewsDao
import com.syrinia.core_repo.news.entity.News
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class ComposeNewsViewModel @Inject constructor(
    val appStore: AppStore,
    val appConfig: AppConfig,
    val newsRepo: NewsRepo,
    val newsDao: NewsDao,
) : ReduxViewModel<NewsUIState>(initialState = NewsUIState()) {
    init {
        fetchNews()
    }

    fun fetchNews() {
        // The handler catches failures from either suspend call, so isLoading never stays true
        // after an error.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "failed to fetch news")
            launchSetState(viewModelScope, ResetNewsState)
        }) {
            setState { copy(isLoading = true) }

            val apps = appStore.getRecentLaunchGameApps(appConfig.topLaunchGameNumber)
            Timber.d("apps: ${apps.map { it.appName }}")
            val news = newsRepo.getGameNews(apps)
            // A null result from the repo is shown as an empty list.
            val newsList = news.orEmpty().toImmutableList()
            Timber.d("newsList: $newsList}")
            setState { copy(isLoading = false, newsEntities = newsList) }
        }
    }

    fun recordNewsRead(news: News): Job {
        return viewModelScope.launch() {
            // Read status is keyed by the link's hash, so two items sharing a link count as one.
            val articleIdHash = news.link.md5()
            newsDao.setNewsRead(articleIdHash)
        }
    }

    /**
     * Logs the click, marks the news read, then opens its link.
     */
    fun onNewsClick(news: News?, navigator: NewsNavigator) {
        news ?: return
        Analytics.logClickNews(news.source)
        // This runs in its own coroutine, so navigation does not wait for the write to finish.
        recordNewsRead(news)
        navigator.navigateToNews(news.link)
    }

    /**
     * This is the reducer the error handler applies.
     */
    object ResetNewsState: (NewsUIState) -> NewsUIState {
        override fun invoke(state: NewsUIState) = state.copy(
            isLoading = false,
            newsEntities = persistentListOf()
        )
    }
}

/*
 * Loads news for the games the user launched most recently and turns it into list items for the
 * news screen, with an optional native ad after the first item. fetchNews runs on creation,
 * toggles progressState around the load and publishes the results to newsEntities. newsModels
 * rebuilds the UI list from each published value and reads adDisplayed at that moment.
 * setAdDisplay changes the flag and republishes the current list so the ad is added or removed.
 */
package com.syrinia.gamelauncher.ui.forum.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.syrinia.core.extension.asLiveData
import com.syrinia.core.extension.md5
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.news.dao.NewsDao
import com.syrinia.core_repo.news.entity.News
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepo
import com.syrinia.gamelauncher.ui.forum.news.view.NewsUiModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val appStore: AppStore,
    private val appConfig: AppConfig,
    private val newsRepo: NewsRepo,
    private val newsDao: NewsDao
) : ViewModel() {
    private val newsEntities = MutableLiveData<List<NewsEntity>>()
    /**
     * Only read inside the map below and not observed, so changing it alone does not refresh
     * newsModels.
     */
    private var adDisplayed = false
    val newsModels: LiveData<List<NewsUiModel>> = newsEntities.asLiveData().switchMap {
        liveData {
            emit(it)
        }
    }.map {
        Timber.d("covertNewsEntityToUiModels $adDisplayed")
        val models = covertNewsEntityToUiModels(it).toMutableList()
        // the native ad goes right after the first news item
        if (adDisplayed && models.isNotEmpty()) {
            // The isNotEmpty check keeps index 1 in range, since adding at 1 to an empty list
            // throws; three news items become four entries with the ad second.
            models.add(1, NewsUiModel.NativeAd)
        }
        models
    }

    private val progressStateSource = MutableLiveData<Boolean>()
    val progressState = progressStateSource as LiveData<Boolean>

    private fun covertNewsEntityToUiModels(entities: List<NewsEntity>): List<NewsUiModel> {
        if (entities.isEmpty()) {
            return emptyList()
        }
        return entities.map { entity ->
            NewsUiModel.NormalNews(entity)
        }
    }

    fun fetchNews() {
        val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable, "failed to fetch news")
                // Clears the spinner when the load throws, otherwise progress would stay true.
                progressStateSource.value = false
            }
        viewModelScope.launch(coroutineExceptionHandler) {
            progressStateSource.value = true
            val recentApps = appStore.getRecentLaunchGameApps(appConfig.topLaunchGameNumber)
            Timber.d("apps: ${recentApps.map { it.appName }}")
            // With no recent games, an empty list is published and the repository is not queried.
            if (recentApps.isEmpty()) {
                newsEntities.value = emptyList()
                progressStateSource.value = false
                return@launch
            }
            val news = newsRepo.getGameNews(recentApps)
            newsEntities.value = news
            progressStateSource.value = false
        }
    }

    /**
     * Returns the Job so a caller can wait for the write or cancel it.
     */
    fun recordNewsRead(news: News): Job {
        return viewModelScope.launch {
            // The read state is keyed by the md5 of the link, so stories with the same link share
            // one record.
            newsDao.setNewsRead(news.link.md5())
        }
    }

    /**
     * Declared after the LiveData fields, which are initialised first, so fetchNews can use them.
     */
    init {
        fetchNews()
    }

    fun setAdDisplay(displayed: Boolean) {
        viewModelScope.launch {
            adDisplayed = displayed
            val models = newsEntities.value
            // If nothing is loaded yet, only the flag is stored, and the next fetch picks it up.
            if (models.isNullOrEmpty()) return@launch
            // notify update
            newsEntities.value = models.toMutableList()
        }
    }
}

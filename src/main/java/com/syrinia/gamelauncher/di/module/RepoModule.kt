/*
 * Exposes concrete repository classes under the interface types that other code injects, in the
 * application-wide component. Each @Provides method returns its argument unchanged, and Dagger
 * builds that argument through its own constructor.
 */
package com.syrinia.gamelauncher.di.module

import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.news.NewsProvider
import com.syrinia.core_repo.play_history.PlayHistoryRepo
import com.syrinia.core_repo.play_history.PlayHistoryRepoImpl
import com.syrinia.gamelauncher.repository.app.AppRepo
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepo
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepoImpl
import com.syrinia.gamelauncher.ui.forum.news.provider.GoogleNews
import com.syrinia.gamelauncher.ui.forum.news.provider.GoogleNewsProvider
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepo
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepoImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepoModule {

    @Provides
    @GoogleNews
    fun bindGoogleNewsProvider(googleNewsProvider: GoogleNewsProvider): NewsProvider = googleNewsProvider


    @Provides
    @Singleton
    fun provideGeoLocationRepo(geoLocationRepoImpl: GeoLocationRepoImpl): GeoLocationRepo =
        geoLocationRepoImpl

    /**
     * AppRepo is handed out as AppStore. The singleton caching applies to the AppStore binding,
     * not to direct AppRepo requests.
     */
    @Provides
    @Singleton
    fun provideAppStore(appRepo: AppRepo): AppStore {
        return appRepo
    }

    @Provides
    @Singleton
    fun providePlayHistoryRepo(
        playHistoryRepoImpl: PlayHistoryRepoImpl
    ): PlayHistoryRepo {
        return playHistoryRepoImpl
    }

    //news repo
    @Provides
    @Singleton
    fun provideNewsRepo(newsRepoImpl: NewsRepoImpl): NewsRepo {
        return newsRepoImpl
    }


}

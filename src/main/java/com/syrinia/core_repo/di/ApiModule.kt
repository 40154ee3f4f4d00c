/*
 * Hilt module that supplies one implementation of each network API interface for the whole app.
 * Each one comes from Retrofit's create, called on the Retrofit instance qualified with
 * ApiRetrofit. Retrofit builds a proxy from the interface's annotations, so all these APIs share
 * that instance's base URL, HTTP client and converters. The Singleton scope means create runs once
 * per application component, and every injection point receives the same proxy.
 */
package com.syrinia.core_repo.di

import com.syrinia.core.di.ApiRetrofit
import com.syrinia.core_repo.api.AnnouncementApi
import com.syrinia.core_repo.api.BannerApi
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.MessageApi
import com.syrinia.core_repo.api.NotificationApi
import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.PostApi
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.api.TranslateApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.WebGameApi
import com.syrinia.core_repo.api.YoutubeApi
import com.syrinia.core_repo.user.playing.UserPlayingApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    /**
     * A new API is added by repeating this pattern: Provides, Singleton, the ApiRetrofit
     * qualifier, and the interface as the return type.
     */
    @Provides
    @Singleton
    fun provideBannerApi(
        @ApiRetrofit retrofit: Retrofit,
    ): BannerApi = retrofit.create(BannerApi::class.java)

    @Provides
    @Singleton
    fun provideGameApi(
        @ApiRetrofit retrofit: Retrofit,
    ): GameApi = retrofit.create(GameApi::class.java)

    @Provides
    @Singleton
    fun provideWebGameApi(
        @ApiRetrofit retrofit: Retrofit,
    ): WebGameApi = retrofit.create(WebGameApi::class.java)

    @Provides
    @Singleton
    fun provideHighlightApi(
        @ApiRetrofit retrofit: Retrofit,
    ): HighlightApi = retrofit.create(HighlightApi::class.java)

    @Provides
    @Singleton
    fun provideMessageApi(
        @ApiRetrofit retrofit: Retrofit,
    ): MessageApi = retrofit.create(MessageApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(
        @ApiRetrofit retrofit: Retrofit,
    ): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun providePostApi(
        @ApiRetrofit retrofit: Retrofit,
    ): PostApi = retrofit.create(PostApi::class.java)

    /**
     * This API goes through the same ApiRetrofit instance, so its calls use that base URL unless a
     * method gives an absolute URL.
     */
    @Provides
    @Singleton
    fun provideYoutubeApi(
        @ApiRetrofit retrofit: Retrofit,
    ): YoutubeApi = retrofit.create(YoutubeApi::class.java)

    /**
     * Dagger binds by return type, so the method name differing from the interface name has no
     * effect on injection.
     */
    @Provides
    @Singleton
    fun providePlayHistoryService(
        @ApiRetrofit retrofit: Retrofit,
    ): PlayHistoryApi = retrofit.create(PlayHistoryApi::class.java)

    @Provides
    @Singleton
    fun provideNotificationApi(
        @ApiRetrofit retrofit: Retrofit,
    ): NotificationApi = retrofit.create(NotificationApi::class.java)

    @Provides
    @Singleton
    fun provideReelsApi(
        @ApiRetrofit retrofit: Retrofit,
    ): ReelsApi = retrofit.create(ReelsApi::class.java)

    @Provides
    @Singleton
    fun provideCommentApi(
        @ApiRetrofit retrofit: Retrofit,
    ): CommentApi = retrofit.create(CommentApi::class.java)

    @Provides
    @Singleton
    fun provideTranslateApi(
        @ApiRetrofit retrofit: Retrofit,
    ): TranslateApi = retrofit.create(TranslateApi::class.java)

    @Provides
    @Singleton
    fun provideSubscriptionApi(
        @ApiRetrofit retrofit: Retrofit,
    ): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)

    @Provides
    @Singleton
    fun providePublishApi(
        @ApiRetrofit retrofit: Retrofit,
    ): PublishApi = retrofit.create(PublishApi::class.java)

    @Provides
    @Singleton
    fun provideAnnouncementApi(
        @ApiRetrofit retrofit: Retrofit,
    ): AnnouncementApi = retrofit.create(AnnouncementApi::class.java)

    @Provides
    @Singleton
    fun provideReportApi(
        @ApiRetrofit retrofit: Retrofit,
    ): ReportApi = retrofit.create(ReportApi::class.java)

    /**
     * Imported from the user playing package, but built from the same Retrofit instance and scoped
     * the same way as the others.
     */
    @Provides
    @Singleton
    fun provideUserPlayingApi(
        @ApiRetrofit retrofit: Retrofit,
    ): UserPlayingApi = retrofit.create(UserPlayingApi::class.java)
}

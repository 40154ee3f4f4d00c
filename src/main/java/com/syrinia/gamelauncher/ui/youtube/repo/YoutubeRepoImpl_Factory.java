/*
 * Builds YoutubeRepoImpl from eight providers: application context, API client, two
 * SharedPreferences instances, channel and video-list mappers, user session and category cache.
 * get() asks each provider for a value in constructor order and forwards them to newInstance,
 * which calls the constructor. No instance is kept and no scope is declared, so each get() yields
 * a new repository. create() only wraps the factory's constructor.
 */
package com.syrinia.gamelauncher.ui.youtube.repo;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrinia.core_repo.api.YoutubeApi;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache;
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTChannelMapper;
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTVideoListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.syrinia.core.di.AppPrefs",
    "com.syrinia.core.di.UserPrefs"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YoutubeRepoImpl_Factory implements Factory<YoutubeRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<YoutubeApi> apiProvider;

  // appPrefsProvider and userPrefsProvider share the type SharedPreferences and differ only by
  // qualifier (AppPrefs and UserPrefs in the class's qualifier metadata). Swapping the two in any
  // call here would still compile but would hand the repository the other preferences instance.
  public final Provider<SharedPreferences> appPrefsProvider;

  public final Provider<SharedPreferences> userPrefsProvider;

  public final Provider<YTChannelMapper> channelMapperProvider;

  public final Provider<YTVideoListMapper> videoListMapperProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<YTVideoCategoryCache> videoCategoryCacheProvider;

  public YoutubeRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<YoutubeApi> apiProvider, Provider<SharedPreferences> appPrefsProvider,
      Provider<SharedPreferences> userPrefsProvider,
      Provider<YTChannelMapper> channelMapperProvider,
      Provider<YTVideoListMapper> videoListMapperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<YTVideoCategoryCache> videoCategoryCacheProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.videoListMapperProvider = videoListMapperProvider;
    this.userSessionProvider = userSessionProvider;
    this.videoCategoryCacheProvider = videoCategoryCacheProvider;
  }

  @Override
  public YoutubeRepoImpl get() {
    // Arguments follow the exact order of YoutubeRepoImpl's constructor parameters. Each provider
    // is queried once per call, so whether a dependency is shared or fresh depends on that
    // provider's own scope.
    return newInstance(contextProvider.get(), apiProvider.get(), appPrefsProvider.get(), userPrefsProvider.get(), channelMapperProvider.get(), videoListMapperProvider.get(), userSessionProvider.get(), videoCategoryCacheProvider.get());
  }

  public static YoutubeRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<YoutubeApi> apiProvider, Provider<SharedPreferences> appPrefsProvider,
      Provider<SharedPreferences> userPrefsProvider,
      Provider<YTChannelMapper> channelMapperProvider,
      Provider<YTVideoListMapper> videoListMapperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<YTVideoCategoryCache> videoCategoryCacheProvider) {
    return new YoutubeRepoImpl_Factory(contextProvider, apiProvider, appPrefsProvider, userPrefsProvider, channelMapperProvider, videoListMapperProvider, userSessionProvider, videoCategoryCacheProvider);
  }

  // Takes already resolved values instead of providers and passes them to the constructor
  // unchanged.
  public static YoutubeRepoImpl newInstance(Context context, YoutubeApi api,
      SharedPreferences appPrefs, SharedPreferences userPrefs, YTChannelMapper channelMapper,
      YTVideoListMapper videoListMapper, UserSession userSession,
      YTVideoCategoryCache videoCategoryCache) {
    return new YoutubeRepoImpl(context, api, appPrefs, userPrefs, channelMapper, videoListMapper, userSession, videoCategoryCache);
  }
}

/*
 * Dagger factory that builds ChannelListViewModel from four providers: a channel repo, a
 * ChannelModelMapper, an AdHelper and a UserSession. get resolves each provider in turn and passes
 * the results to newInstance, which calls the constructor directly. create and the constructor
 * only store the providers, so nothing is resolved until get runs.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list;

import com.syrinia.core_repo.chat.channel.ChannelRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelListViewModel_Factory implements Factory<ChannelListViewModel> {
  public final Provider<ChannelRepo> repoProvider;

  public final Provider<ChannelModelMapper> mapperProvider;

  public final Provider<AdHelper> helperProvider;

  public final Provider<UserSession> sessionProvider;

  public ChannelListViewModel_Factory(Provider<ChannelRepo> repoProvider,
      Provider<ChannelModelMapper> mapperProvider, Provider<AdHelper> helperProvider,
      Provider<UserSession> sessionProvider) {
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
    this.helperProvider = helperProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ChannelListViewModel get() {
    // Providers are resolved in constructor-argument order on each call, and the factory keeps no
    // instance, so every call yields a new view model.
    return newInstance(repoProvider.get(), mapperProvider.get(), helperProvider.get(), sessionProvider.get());
  }

  public static ChannelListViewModel_Factory create(Provider<ChannelRepo> repoProvider,
      Provider<ChannelModelMapper> mapperProvider, Provider<AdHelper> helperProvider,
      Provider<UserSession> sessionProvider) {
    return new ChannelListViewModel_Factory(repoProvider, mapperProvider, helperProvider, sessionProvider);
  }

  // Bypasses the providers, for callers that already hold all four dependencies.
  public static ChannelListViewModel newInstance(ChannelRepo repo, ChannelModelMapper mapper,
      AdHelper helper, UserSession session) {
    return new ChannelListViewModel(repo, mapper, helper, session);
  }
}

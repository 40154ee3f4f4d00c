/*
 * Builds PlayHistoryRepoImpl from its single PlayHistoryApi dependency, resolving the provider and
 * constructing a new repo on each get.
 */
package com.syrinia.core_repo.play_history;

import com.syrinia.core_repo.api.PlayHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayHistoryRepoImpl_Factory implements Factory<PlayHistoryRepoImpl> {
  public final Provider<PlayHistoryApi> apiProvider;

  public PlayHistoryRepoImpl_Factory(Provider<PlayHistoryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlayHistoryRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Only stores the provider. newInstance is the direct path when an API instance is already in
   * hand.
   */
  public static PlayHistoryRepoImpl_Factory create(Provider<PlayHistoryApi> apiProvider) {
    return new PlayHistoryRepoImpl_Factory(apiProvider);
  }

  public static PlayHistoryRepoImpl newInstance(PlayHistoryApi api) {
    return new PlayHistoryRepoImpl(api);
  }
}

/*
 * Creates GameResumeRepoImpl from a UserApi provider for dependency injection; get() asks the
 * provider on each call and builds a new repository each time.
 */
package com.syrinia.core_repo.game;

import com.syrinia.core_repo.api.UserApi;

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
    "rawtypes"
})
public final class GameResumeRepoImpl_Factory implements Factory<GameResumeRepoImpl> {
  public final Provider<UserApi> userApiProvider;

  public GameResumeRepoImpl_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public GameResumeRepoImpl get() {
    return newInstance(userApiProvider.get());
  }

  // Only wraps the provider; nothing is resolved until get() is called.
  public static GameResumeRepoImpl_Factory create(Provider<UserApi> userApiProvider) {
    return new GameResumeRepoImpl_Factory(userApiProvider);
  }

  public static GameResumeRepoImpl newInstance(UserApi userApi) {
    return new GameResumeRepoImpl(userApi);
  }
}

/*
 * Builds GamingServiceRepoImpl objects for Dagger from five providers: an application Context, the
 * AppStore, the play-record DAO, the user-playing API and the user session. The ApplicationContext
 * qualifier metadata applies to the Context dependency. create() wraps the providers, and each
 * get() resolves all five and passes them to the repository constructor in a fixed order.
 */
package com.syrinia.gamelauncher.services.gaming.repo;

import android.content.Context;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.user.playing.UserPlayingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GamingServiceRepoImpl_Factory implements Factory<GamingServiceRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AppStore> storeProvider;

  public final Provider<PlayRecordDao> daoProvider;

  public final Provider<UserPlayingApi> apiProvider;

  public final Provider<UserSession> sessionProvider;

  public GamingServiceRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<AppStore> storeProvider, Provider<PlayRecordDao> daoProvider,
      Provider<UserPlayingApi> apiProvider, Provider<UserSession> sessionProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GamingServiceRepoImpl get() {
    // A new repository is built on each call; nothing is cached here. The providers are called in
    // constructor order, so if one of them fails, the providers after it are not resolved.
    return newInstance(contextProvider.get(), storeProvider.get(), daoProvider.get(), apiProvider.get(), sessionProvider.get());
  }

  public static GamingServiceRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppStore> storeProvider, Provider<PlayRecordDao> daoProvider,
      Provider<UserPlayingApi> apiProvider, Provider<UserSession> sessionProvider) {
    return new GamingServiceRepoImpl_Factory(contextProvider, storeProvider, daoProvider, apiProvider, sessionProvider);
  }

  /**
   * Static constructor call shared with get(); it lets callers that already hold the dependencies
   * build a repository without going through providers.
   */
  public static GamingServiceRepoImpl newInstance(Context context, AppStore store,
      PlayRecordDao dao, UserPlayingApi api, UserSession session) {
    return new GamingServiceRepoImpl(context, store, dao, api, session);
  }
}

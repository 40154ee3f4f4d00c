/*
 * Dagger factory that builds AppsHistoryDataManagerImpl from a Context, an AppStore, a
 * PlayRecordDao and a GameRepo. The qualifier metadata marks the Context as the application
 * context. get() fetches each dependency from its provider on every call and forwards them to
 * newInstance in constructor order.
 */
package com.syrinia.gamelauncher.ui.history;

import android.content.Context;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.play_record.PlayRecordDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppsHistoryDataManagerImpl_Factory implements Factory<AppsHistoryDataManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<PlayRecordDao> playRecordDaoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public AppsHistoryDataManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AppStore> appStoreProvider, Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<GameRepo> gameRepoProvider) {
    this.contextProvider = contextProvider;
    this.appStoreProvider = appStoreProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public AppsHistoryDataManagerImpl get() {
    // A new manager is built on every call. Any sharing comes from the scope under which this
    // factory is used, not from the factory itself.
    return newInstance(contextProvider.get(), appStoreProvider.get(), playRecordDaoProvider.get(), gameRepoProvider.get());
  }

  public static AppsHistoryDataManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppStore> appStoreProvider, Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<GameRepo> gameRepoProvider) {
    return new AppsHistoryDataManagerImpl_Factory(contextProvider, appStoreProvider, playRecordDaoProvider, gameRepoProvider);
  }

  /**
   * Parameter order must match the AppsHistoryDataManagerImpl constructor. create() and get()
   * depend on this same order.
   */
  public static AppsHistoryDataManagerImpl newInstance(Context context, AppStore appStore,
      PlayRecordDao playRecordDao, GameRepo gameRepo) {
    return new AppsHistoryDataManagerImpl(context, appStore, playRecordDao, gameRepo);
  }
}

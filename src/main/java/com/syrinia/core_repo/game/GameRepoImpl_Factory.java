/*
 * Creates GameRepoImpl for dependency injection from nine providers: the app store, the game and
 * user APIs, a GameInfo store keyed by a pair of strings, the user session, a date formatter,
 * coroutine dispatchers, and the play-record and recording DAOs. get() asks each provider for a
 * value on every call, in constructor order, and passes the values to newInstance; no instance is
 * cached. The store dependency has the exact type that GameStoreModule_ProvideGameStoreFactory
 * supplies.
 */
package com.syrinia.core_repo.game;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.api.UserApi;
import com.syrinia.core_repo.api.response.GameInfo;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.recording.RecordingDao;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Pair;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The qualifier recorded here ties one dependency to a specific binding instead of any unqualified
 * binding of its type, so changing it changes what gets injected.
 */
@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.SimpleDateWithDash")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameRepoImpl_Factory implements Factory<GameRepoImpl> {
  public final Provider<AppStore> appStoreProvider;

  public final Provider<GameApi> gameApiProvider;

  // Injection matches on the full generic type, so only a binding of a store with Pair<String,
  // String> keys and GameInfo values fits here.
  public final Provider<Store<Pair<String, String>, GameInfo>> gameStoreProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public final Provider<UserApi> userApiProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<PlayRecordDao> playRecordDaoProvider;

  public final Provider<RecordingDao> recordingDaoProvider;

  public GameRepoImpl_Factory(Provider<AppStore> appStoreProvider,
      Provider<GameApi> gameApiProvider,
      Provider<Store<Pair<String, String>, GameInfo>> gameStoreProvider,
      Provider<UserSession> userSessionProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<UserApi> userApiProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<PlayRecordDao> playRecordDaoProvider, Provider<RecordingDao> recordingDaoProvider) {
    this.appStoreProvider = appStoreProvider;
    this.gameApiProvider = gameApiProvider;
    this.gameStoreProvider = gameStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.userApiProvider = userApiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
    this.recordingDaoProvider = recordingDaoProvider;
  }

  @Override
  public GameRepoImpl get() {
    // Each provider's get() runs here, so any provider that builds fresh objects does so once for
    // each GameRepoImpl created.
    return newInstance(appStoreProvider.get(), gameApiProvider.get(), gameStoreProvider.get(), userSessionProvider.get(), dateTimeFormatterProvider.get(), userApiProvider.get(), dispatchersProvider.get(), playRecordDaoProvider.get(), recordingDaoProvider.get());
  }

  public static GameRepoImpl_Factory create(Provider<AppStore> appStoreProvider,
      Provider<GameApi> gameApiProvider,
      Provider<Store<Pair<String, String>, GameInfo>> gameStoreProvider,
      Provider<UserSession> userSessionProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<UserApi> userApiProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<PlayRecordDao> playRecordDaoProvider, Provider<RecordingDao> recordingDaoProvider) {
    return new GameRepoImpl_Factory(appStoreProvider, gameApiProvider, gameStoreProvider, userSessionProvider, dateTimeFormatterProvider, userApiProvider, dispatchersProvider, playRecordDaoProvider, recordingDaoProvider);
  }

  // Passes the nine dependencies straight to the constructor in declared order; any change to the
  // constructor signature must be mirrored in get() and here.
  public static GameRepoImpl newInstance(AppStore appStore, GameApi gameApi,
      Store<Pair<String, String>, GameInfo> gameStore, UserSession userSession,
      DateTimeFormatter dateTimeFormatter, UserApi userApi, AppCoroutineDispatchers dispatchers,
      PlayRecordDao playRecordDao, RecordingDao recordingDao) {
    return new GameRepoImpl(appStore, gameApi, gameStore, userSession, dateTimeFormatter, userApi, dispatchers, playRecordDao, recordingDao);
  }
}

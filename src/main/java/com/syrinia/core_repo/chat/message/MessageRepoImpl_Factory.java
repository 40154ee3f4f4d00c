/*
 * Assembles MessageRepoImpl objects from eleven dependencies: the Firestore chat repo, the
 * database, the message mapper, the message API, the user session, the coroutine dispatchers, an
 * image compressor, photo storage, an update notifier, the app config and a Context. The component
 * calls create() once so the factory can hold a provider for each. Every get() resolves all eleven
 * and hands them to newInstance, which calls the MessageRepoImpl constructor. No instance is
 * cached here, so each get() returns a distinct repository.
 */
package com.syrinia.core_repo.chat.message;

import android.content.Context;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.api.MessageApi;
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.image.ImageCompressor;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The application-context qualifier applies to the Context dependency, which is the last provider
 * in every parameter list.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MessageRepoImpl_Factory implements Factory<MessageRepoImpl> {
  public final Provider<FirestoreChatRepo> firestoreChatRepoProvider;

  public final Provider<AppDatabase> databaseProvider;

  public final Provider<MessageObjToEntityMapper> mapperProvider;

  public final Provider<MessageApi> apiProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<ImageCompressor> compressorProvider;

  public final Provider<PhotoStorage> photoStorageProvider;

  public final Provider<MessageUpdateNotifier> updateNotifierProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<Context> contextProvider;

  /**
   * The eleven providers arrive in a fixed order that create(), get() and newInstance all repeat.
   * Every parameter has a different type, so moving one to the wrong position fails to compile
   * rather than wiring the wrong object.
   */
  public MessageRepoImpl_Factory(Provider<FirestoreChatRepo> firestoreChatRepoProvider,
      Provider<AppDatabase> databaseProvider, Provider<MessageObjToEntityMapper> mapperProvider,
      Provider<MessageApi> apiProvider, Provider<UserSession> userSessionProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ImageCompressor> compressorProvider, Provider<PhotoStorage> photoStorageProvider,
      Provider<MessageUpdateNotifier> updateNotifierProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {
    this.firestoreChatRepoProvider = firestoreChatRepoProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
    this.apiProvider = apiProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.compressorProvider = compressorProvider;
    this.photoStorageProvider = photoStorageProvider;
    this.updateNotifierProvider = updateNotifierProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageRepoImpl get() {
    // Providers are resolved in argument order, Firestore repo first and Context last. If one of
    // them throws, the providers after it are never asked and no repository is built.
    return newInstance(firestoreChatRepoProvider.get(), databaseProvider.get(), mapperProvider.get(), apiProvider.get(), userSessionProvider.get(), dispatchersProvider.get(), compressorProvider.get(), photoStorageProvider.get(), updateNotifierProvider.get(), appConfigProvider.get(), contextProvider.get());
  }

  public static MessageRepoImpl_Factory create(
      Provider<FirestoreChatRepo> firestoreChatRepoProvider, Provider<AppDatabase> databaseProvider,
      Provider<MessageObjToEntityMapper> mapperProvider, Provider<MessageApi> apiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ImageCompressor> compressorProvider, Provider<PhotoStorage> photoStorageProvider,
      Provider<MessageUpdateNotifier> updateNotifierProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {
    return new MessageRepoImpl_Factory(firestoreChatRepoProvider, databaseProvider, mapperProvider, apiProvider, userSessionProvider, dispatchersProvider, compressorProvider, photoStorageProvider, updateNotifierProvider, appConfigProvider, contextProvider);
  }

  /**
   * Taking ready-made dependencies lets a caller construct the repository without any providers.
   * The argument order must stay in step with the MessageRepoImpl constructor.
   */
  public static MessageRepoImpl newInstance(FirestoreChatRepo firestoreChatRepo,
      AppDatabase database, MessageObjToEntityMapper mapper, MessageApi api,
      UserSession userSession, AppCoroutineDispatchers dispatchers, ImageCompressor compressor,
      PhotoStorage photoStorage, MessageUpdateNotifier updateNotifier, AppConfig appConfig,
      Context context) {
    return new MessageRepoImpl(firestoreChatRepo, database, mapper, api, userSession, dispatchers, compressor, photoStorage, updateNotifier, appConfig, context);
  }
}

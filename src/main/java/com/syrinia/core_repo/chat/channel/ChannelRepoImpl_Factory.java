/*
 * Builds ChannelRepoImpl objects for the dependency graph from five dependencies: the Firestore
 * chat repo, the channel mapper, the app database, the message repo and the app config. The
 * component calls create() once, and the factory keeps one provider per dependency. Each get()
 * then resolves every provider and passes the results to newInstance, which calls the
 * ChannelRepoImpl constructor. Code that already holds the five objects can call newInstance
 * directly and skip the providers.
 */
package com.syrinia.core_repo.chat.channel;

import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo;
import com.syrinia.core_repo.chat.message.MessageRepo;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelRepoImpl_Factory implements Factory<ChannelRepoImpl> {
  public final Provider<FirestoreChatRepo> firestoreChatRepoProvider;

  public final Provider<ChannelObjToEntityMapper> channelMapperProvider;

  public final Provider<AppDatabase> databaseProvider;

  public final Provider<MessageRepo> messageRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public ChannelRepoImpl_Factory(Provider<FirestoreChatRepo> firestoreChatRepoProvider,
      Provider<ChannelObjToEntityMapper> channelMapperProvider,
      Provider<AppDatabase> databaseProvider, Provider<MessageRepo> messageRepoProvider,
      Provider<AppConfig> appConfigProvider) {
    this.firestoreChatRepoProvider = firestoreChatRepoProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.databaseProvider = databaseProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ChannelRepoImpl get() {
    // Java evaluates the arguments left to right, so the Firestore repo is resolved before the
    // mapper, database, message repo and config. If one provider throws, the ones after it are
    // never asked and no repository is built. The factory keeps no instance, so each call returns
    // a new ChannelRepoImpl.
    return newInstance(firestoreChatRepoProvider.get(), channelMapperProvider.get(), databaseProvider.get(), messageRepoProvider.get(), appConfigProvider.get());
  }

  public static ChannelRepoImpl_Factory create(
      Provider<FirestoreChatRepo> firestoreChatRepoProvider,
      Provider<ChannelObjToEntityMapper> channelMapperProvider,
      Provider<AppDatabase> databaseProvider, Provider<MessageRepo> messageRepoProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ChannelRepoImpl_Factory(firestoreChatRepoProvider, channelMapperProvider, databaseProvider, messageRepoProvider, appConfigProvider);
  }

  /**
   * The argument order must match the ChannelRepoImpl constructor exactly, so reordering that
   * constructor means changing this method and get() to match.
   */
  public static ChannelRepoImpl newInstance(FirestoreChatRepo firestoreChatRepo,
      ChannelObjToEntityMapper channelMapper, AppDatabase database, MessageRepo messageRepo,
      AppConfig appConfig) {
    return new ChannelRepoImpl(firestoreChatRepo, channelMapper, database, messageRepo, appConfig);
  }
}

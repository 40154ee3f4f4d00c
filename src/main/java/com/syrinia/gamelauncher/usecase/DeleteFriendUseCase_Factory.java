/*
 * Builds DeleteFriendUseCase from the friendship, chat channel and chat message repositories plus
 * the app's coroutine dispatchers. The constructor stores the four providers, and get() draws one
 * value from each in constructor order. It passes them to newInstance, which calls the use case's
 * constructor. No scope is declared, so each get() returns a fresh use case.
 */
package com.syrinia.gamelauncher.usecase;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.chat.channel.ChannelRepo;
import com.syrinia.core_repo.chat.message.MessageRepo;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;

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
public final class DeleteFriendUseCase_Factory implements Factory<DeleteFriendUseCase> {
  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<ChannelRepo> channelRepoProvider;

  public final Provider<MessageRepo> messageRepoProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public DeleteFriendUseCase_Factory(Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<ChannelRepo> channelRepoProvider, Provider<MessageRepo> messageRepoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeleteFriendUseCase get() {
    // Order is friendship repo, channel repo, message repo, then dispatchers, matching
    // DeleteFriendUseCase's parameters. The four types differ, so a misordering would fail to
    // compile rather than silently misroute.
    return newInstance(friendshipRepoProvider.get(), channelRepoProvider.get(), messageRepoProvider.get(), dispatchersProvider.get());
  }

  public static DeleteFriendUseCase_Factory create(
      Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<ChannelRepo> channelRepoProvider, Provider<MessageRepo> messageRepoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new DeleteFriendUseCase_Factory(friendshipRepoProvider, channelRepoProvider, messageRepoProvider, dispatchersProvider);
  }

  // Builds the use case from already resolved values, bypassing the providers.
  public static DeleteFriendUseCase newInstance(FriendshipRepo friendshipRepo,
      ChannelRepo channelRepo, MessageRepo messageRepo, AppCoroutineDispatchers dispatchers) {
    return new DeleteFriendUseCase(friendshipRepo, channelRepo, messageRepo, dispatchers);
  }
}

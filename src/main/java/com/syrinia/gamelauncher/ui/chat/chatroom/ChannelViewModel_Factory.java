/*
 * Builds ChannelViewModel for Dagger from thirteen providers. create() only stores them; get()
 * resolves each one at call time, in the order the fields are declared, and newInstance forwards
 * the values to the ChannelViewModel constructor in that same order.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.chat.channel.ChannelRepo;
import com.syrinia.core_repo.chat.message.MessageRepo;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;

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
public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  // Kept as a provider, so the handle is obtained on each get() instead of when the factory is
  // built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies MessagePaginator.Factory rather than a paginator; a paginator needs a channel id, a
  // coroutine scope and a message repo, as MessagePaginator_Factory shows.
  public final Provider<MessagePaginator.Factory> messagePaginatorFactoryProvider;

  // MessageModelMapper_Factory builds this type from a user session and a user repo.
  public final Provider<MessageModelMapper> messageModelMapperProvider;

  public final Provider<NotificationHelper> notificationHelperProvider;

  // The repositories, report API and app config are passed on as resolved, with no scoping added
  // here.
  public final Provider<MessageRepo> messageRepoProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<ChannelRepo> channelRepoProvider;

  public final Provider<ReportApi> reportApiProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<PlayingStatusMapper> playingStatusMapperProvider;

  public final Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider;

  public ChannelViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MessagePaginator.Factory> messagePaginatorFactoryProvider,
      Provider<MessageModelMapper> messageModelMapperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<MessageRepo> messageRepoProvider, Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<ChannelRepo> channelRepoProvider, Provider<ReportApi> reportApiProvider,
      Provider<UserRepo> userRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PlayingStatusMapper> playingStatusMapperProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.messagePaginatorFactoryProvider = messagePaginatorFactoryProvider;
    this.messageModelMapperProvider = messageModelMapperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.reportApiProvider = reportApiProvider;
    this.userRepoProvider = userRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.playingStatusMapperProvider = playingStatusMapperProvider;
    this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
  }

  @Override
  public ChannelViewModel get() {
    // All thirteen get() calls run left to right before the constructor, so an exception from any
    // provider stops the view model from being built and reaches the caller.
    return newInstance(savedStateHandleProvider.get(), messagePaginatorFactoryProvider.get(), messageModelMapperProvider.get(), notificationHelperProvider.get(), messageRepoProvider.get(), friendshipRepoProvider.get(), channelRepoProvider.get(), reportApiProvider.get(), userRepoProvider.get(), gameRepoProvider.get(), appConfigProvider.get(), playingStatusMapperProvider.get(), deleteFriendUseCaseProvider.get());
  }

  // All thirteen parameter types differ, so a reorder that mismatches a parameter fails to compile
  // instead of wiring the wrong dependency.
  public static ChannelViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MessagePaginator.Factory> messagePaginatorFactoryProvider,
      Provider<MessageModelMapper> messageModelMapperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<MessageRepo> messageRepoProvider, Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<ChannelRepo> channelRepoProvider, Provider<ReportApi> reportApiProvider,
      Provider<UserRepo> userRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PlayingStatusMapper> playingStatusMapperProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider) {
    return new ChannelViewModel_Factory(savedStateHandleProvider, messagePaginatorFactoryProvider, messageModelMapperProvider, notificationHelperProvider, messageRepoProvider, friendshipRepoProvider, channelRepoProvider, reportApiProvider, userRepoProvider, gameRepoProvider, appConfigProvider, playingStatusMapperProvider, deleteFriendUseCaseProvider);
  }

  // Static path for callers that already hold every dependency; it adds no checks of its own
  // before calling the constructor.
  public static ChannelViewModel newInstance(SavedStateHandle savedStateHandle,
      MessagePaginator.Factory messagePaginatorFactory, MessageModelMapper messageModelMapper,
      NotificationHelper notificationHelper, MessageRepo messageRepo,
      FriendshipRepo friendshipRepo, ChannelRepo channelRepo, ReportApi reportApi,
      UserRepo userRepo, GameRepo gameRepo, AppConfig appConfig,
      PlayingStatusMapper playingStatusMapper, DeleteFriendUseCase deleteFriendUseCase) {
    return new ChannelViewModel(savedStateHandle, messagePaginatorFactory, messageModelMapper, notificationHelper, messageRepo, friendshipRepo, channelRepo, reportApi, userRepo, gameRepo, appConfig, playingStatusMapper, deleteFriendUseCase);
  }
}

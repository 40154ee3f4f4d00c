/*
 * Builds NotificationCenterViewModel from six dependency providers. The constructor only stores
 * the providers. get() resolves one value from each and hands them to newInstance, which calls the
 * view model's constructor in the same order. create is a static equivalent of the constructor,
 * and newInstance can be called directly when the dependencies are already resolved.
 */
package com.syrinia.gamelauncher.ui.notification;

import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementRepo;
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
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  // Providers are kept instead of values, so nothing is resolved until get() runs.
  public final Provider<NotificationRepo> notificationRepoProvider;

  public final Provider<AnnouncementRepo> announcementRepoProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider;

  public NotificationCenterViewModel_Factory(Provider<NotificationRepo> notificationRepoProvider,
      Provider<AnnouncementRepo> announcementRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.announcementRepoProvider = announcementRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    // Each call resolves all six providers again and builds a new view model. A provider that
    // throws fails here, before the view model exists.
    return newInstance(notificationRepoProvider.get(), announcementRepoProvider.get(), userRepoProvider.get(), userSessionProvider.get(), friendshipRepoProvider.get(), deleteFriendUseCaseProvider.get());
  }

  public static NotificationCenterViewModel_Factory create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AnnouncementRepo> announcementRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider) {
    // Returns a new factory on every call; nothing is cached.
    return new NotificationCenterViewModel_Factory(notificationRepoProvider, announcementRepoProvider, userRepoProvider, userSessionProvider, friendshipRepoProvider, deleteFriendUseCaseProvider);
  }

  public static NotificationCenterViewModel newInstance(NotificationRepo notificationRepo,
      AnnouncementRepo announcementRepo, UserRepo userRepo, UserSession userSession,
      FriendshipRepo friendshipRepo, DeleteFriendUseCase deleteFriendUseCase) {
    // The argument order must follow NotificationCenterViewModel's constructor. Changing that
    // constructor means updating this call together with get(), create and the constructor of this
    // factory.
    return new NotificationCenterViewModel(notificationRepo, announcementRepo, userRepo, userSession, friendshipRepo, deleteFriendUseCase);
  }
}

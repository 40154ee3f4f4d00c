/*
 * Builds ChatEntryViewModel for Dagger from four providers. create() only stores the providers;
 * get() resolves one value from each at call time and passes them to newInstance, which calls the
 * constructor in the order ad helper, user session, friendship repo, app config.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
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
public final class ChatEntryViewModel_Factory implements Factory<ChatEntryViewModel> {
  // Providers are held instead of values, so nothing is resolved until get() runs.
  public final Provider<AdHelper> adHelperProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public ChatEntryViewModel_Factory(Provider<AdHelper> adHelperProvider,
      Provider<UserSession> userSessionProvider, Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<AppConfig> appConfigProvider) {
    this.adHelperProvider = adHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ChatEntryViewModel get() {
    // The argument order must match the ChatEntryViewModel constructor; reordering its parameters
    // requires the same change here and in newInstance.
    return newInstance(adHelperProvider.get(), userSessionProvider.get(), friendshipRepoProvider.get(), appConfigProvider.get());
  }

  public static ChatEntryViewModel_Factory create(Provider<AdHelper> adHelperProvider,
      Provider<UserSession> userSessionProvider, Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ChatEntryViewModel_Factory(adHelperProvider, userSessionProvider, friendshipRepoProvider, appConfigProvider);
  }

  // Static so that callers already holding all four objects can build the view model without
  // providers.
  public static ChatEntryViewModel newInstance(AdHelper adHelper, UserSession userSession,
      FriendshipRepo friendshipRepo, AppConfig appConfig) {
    return new ChatEntryViewModel(adHelper, userSession, friendshipRepo, appConfig);
  }
}

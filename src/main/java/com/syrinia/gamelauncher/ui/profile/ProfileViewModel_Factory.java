/*
 * Builds ProfileViewModel instances for Dagger by drawing a UserManager and an AppConfig from
 * their providers and passing both to the view model constructor.
 */
package com.syrinia.gamelauncher.ui.profile;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.gamelauncher.session.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public ProfileViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are evaluated left to right, so UserManager is requested before AppConfig, and
    // every call yields a new view model.
    return newInstance(userManagerProvider.get(), appConfigProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ProfileViewModel_Factory(userManagerProvider, appConfigProvider);
  }

  // Static path for callers that already hold both dependencies.
  public static ProfileViewModel newInstance(UserManager userManager, AppConfig appConfig) {
    return new ProfileViewModel(userManager, appConfig);
  }
}

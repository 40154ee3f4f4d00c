/*
 * Writes ProfileFragment's injected fields from Dagger providers. injectMembers draws a
 * UserManager and an AppConfig from their providers on each call and passes them to the static
 * setters, which assign the package-visible fields directly.
 */
package com.syrinia.gamelauncher.ui.profile;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.session.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // Asked once per injectMembers call; whether it yields a shared or a fresh UserManager depends
  // on the provider's binding scope.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public ProfileFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<UserManager> userManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ProfileFragment_MembersInjector(userManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each get happens at injection time, so the providers are queried in this order, UserManager
    // before AppConfig.
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.ProfileFragment.userManager")
  public static void injectUserManager(ProfileFragment instance, UserManager userManager) {
    // Plain field assignment with no null check; a null from the provider is stored as is.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.ProfileFragment.userSession")
  public static void injectUserSession(ProfileFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.ProfileFragment.appConfig")
  public static void injectAppConfig(ProfileFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

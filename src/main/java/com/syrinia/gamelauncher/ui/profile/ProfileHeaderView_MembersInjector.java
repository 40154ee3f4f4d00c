/*
 * Writes ProfileHeaderView's profileNavigator field from a Dagger provider. injectMembers takes
 * one ProfileNavigator per call and assigns it through the static setter.
 */
package com.syrinia.gamelauncher.ui.profile;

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
public final class ProfileHeaderView_MembersInjector implements MembersInjector<ProfileHeaderView> {
  private final Provider<ProfileNavigator> profileNavigatorProvider;

  public ProfileHeaderView_MembersInjector(Provider<ProfileNavigator> profileNavigatorProvider) {
    this.profileNavigatorProvider = profileNavigatorProvider;
  }

  public static MembersInjector<ProfileHeaderView> create(
      Provider<ProfileNavigator> profileNavigatorProvider) {
    return new ProfileHeaderView_MembersInjector(profileNavigatorProvider);
  }

  @Override
  public void injectMembers(ProfileHeaderView instance) {
    // The navigator is taken from the provider at injection time, not when this injector is built.
    injectProfileNavigator(instance, profileNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.ProfileHeaderView.profileNavigator")
  public static void injectProfileNavigator(ProfileHeaderView instance,
      ProfileNavigator profileNavigator) {
    // Direct assignment to the package-visible field, with no null check.
    instance.profileNavigator = profileNavigator;
  }
}

/*
 * Sets SettingsFragment's userSession field from a provider, resolving the provider on each
 * injectMembers call. injectUserSession also lets callers assign a session they already hold.
 */
package com.syrinia.gamelauncher.ui.setting;

import com.syrinia.core_repo.user.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public final Provider<UserSession> userSessionProvider;

  public SettingsFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new SettingsFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * The signature annotation names the target field. The field must stay non-private because it is
   * assigned directly here.
   */
  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.setting.SettingsFragment.userSession")
  public static void injectUserSession(SettingsFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}

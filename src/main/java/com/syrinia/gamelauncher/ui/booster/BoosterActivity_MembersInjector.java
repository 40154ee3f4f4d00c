/*
 * Fills BoosterActivity's userSession field from a provider when the component injects the
 * activity; the static setter lets other code set the same field without building an injector.
 */
package com.syrinia.gamelauncher.ui.booster;

import com.syrinia.core_repo.user.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

// Injects the one field BoosterActivity declares (userSession), as the Dagger component calls it.
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoosterActivity_MembersInjector implements MembersInjector<BoosterActivity> {
  public final Provider<UserSession> userSessionProvider;

  public BoosterActivity_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<BoosterActivity> create(Provider<UserSession> userSessionProvider) {
    return new BoosterActivity_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(BoosterActivity instance) {
    // The provider is asked for a value on every injection, so whether the session is shared or
    // new depends on how the provider is bound.
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.booster.BoosterActivity.userSession")
  public static void injectUserSession(BoosterActivity instance, UserSession userSession) {
    // This is a direct field write, so the field cannot be private, and it stays null until
    // injection runs.
    instance.userSession = userSession;
  }
}

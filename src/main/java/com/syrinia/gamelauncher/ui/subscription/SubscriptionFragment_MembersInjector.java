/*
 * Fills the injected userSession field of SubscriptionFragment. Each injectMembers call pulls a
 * UserSession from the provider and writes it straight into the field, so the field must be
 * visible to this class within the package.
 */
package com.syrinia.gamelauncher.ui.subscription;

import com.syrinia.core_repo.user.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  public final Provider<UserSession> userSessionProvider;

  public SubscriptionFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new SubscriptionFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * The static helper lets a component set the field without a MembersInjector object. The
   * annotation records which field the helper targets.
   */
  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.subscription.SubscriptionFragment.userSession")
  public static void injectUserSession(SubscriptionFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}

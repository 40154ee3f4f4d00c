/*
 * Builds PlayStoreDealer objects for Dagger from a PlayStoreBilling and a UserSession. Each comes
 * from its own provider when get() runs and is passed to the constructor through newInstance in
 * that order.
 */
package com.syrinia.billing;

import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayStoreDealer_Factory implements Factory<PlayStoreDealer> {
  public final Provider<PlayStoreBilling> billingProvider;

  public final Provider<UserSession> sessionProvider;

  public PlayStoreDealer_Factory(Provider<PlayStoreBilling> billingProvider,
      Provider<UserSession> sessionProvider) {
    this.billingProvider = billingProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PlayStoreDealer get() {
    // Both providers are queried on each call, so whether the same billing or session object comes
    // back depends on how those providers behave, not on this factory.
    return newInstance(billingProvider.get(), sessionProvider.get());
  }

  public static PlayStoreDealer_Factory create(Provider<PlayStoreBilling> billingProvider,
      Provider<UserSession> sessionProvider) {
    return new PlayStoreDealer_Factory(billingProvider, sessionProvider);
  }

  public static PlayStoreDealer newInstance(PlayStoreBilling billing, UserSession session) {
    return new PlayStoreDealer(billing, session);
  }
}

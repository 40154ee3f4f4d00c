/*
 * Supplies AdHelperImpl instances by resolving an AdFreeEncryptor and a SubscriptionManager from
 * their providers on each get() and passing them to the constructor through newInstance. Neither
 * input carries a qualifier, and the factory keeps no instance between calls, so every get()
 * yields a new AdHelperImpl.
 */
package com.syrinia.gamelauncher.ad;

import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdHelperImpl_Factory implements Factory<AdHelperImpl> {
  public final Provider<AdFreeEncryptor> encryptorProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AdHelperImpl_Factory(Provider<AdFreeEncryptor> encryptorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.encryptorProvider = encryptorProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public AdHelperImpl get() {
    // The encryptor is fetched before the subscription manager; both are looked up again on every
    // call rather than stored.
    return newInstance(encryptorProvider.get(), subscriptionManagerProvider.get());
  }

  public static AdHelperImpl_Factory create(Provider<AdFreeEncryptor> encryptorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AdHelperImpl_Factory(encryptorProvider, subscriptionManagerProvider);
  }

  public static AdHelperImpl newInstance(AdFreeEncryptor encryptor,
      SubscriptionManager subscriptionManager) {
    return new AdHelperImpl(encryptor, subscriptionManager);
  }
}

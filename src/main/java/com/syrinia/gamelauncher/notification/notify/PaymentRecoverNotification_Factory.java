/*
 * Dagger factory creating PaymentRecoverNotification from the Hilt application Context, resolved
 * through a provider; as an unscoped factory it returns a new notification every time.
 */
package com.syrinia.gamelauncher.notification.notify;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PaymentRecoverNotification_Factory implements Factory<PaymentRecoverNotification> {
  public final Provider<Context> contextProvider;

  public PaymentRecoverNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentRecoverNotification get() {
    // Resolves the Context at this point rather than in the constructor, then delegates to
    // newInstance.
    return newInstance(contextProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the provider only.
   */
  public static PaymentRecoverNotification_Factory create(Provider<Context> contextProvider) {
    return new PaymentRecoverNotification_Factory(contextProvider);
  }

  public static PaymentRecoverNotification newInstance(Context context) {
    return new PaymentRecoverNotification(context);
  }
}

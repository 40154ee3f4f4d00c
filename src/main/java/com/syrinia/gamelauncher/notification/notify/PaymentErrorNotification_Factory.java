/*
 * Dagger factory that turns an application Context provider into PaymentErrorNotification
 * instances; since no scope is recorded, each get returns a new object.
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
public final class PaymentErrorNotification_Factory implements Factory<PaymentErrorNotification> {
  /**
   * Held unresolved; the qualifier metadata marks it as the Hilt application context.
   */
  public final Provider<Context> contextProvider;

  public PaymentErrorNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentErrorNotification get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentErrorNotification_Factory create(Provider<Context> contextProvider) {
    return new PaymentErrorNotification_Factory(contextProvider);
  }

  /**
   * Single construction site, shared by get and by any direct caller.
   */
  public static PaymentErrorNotification newInstance(Context context) {
    return new PaymentErrorNotification(context);
  }
}

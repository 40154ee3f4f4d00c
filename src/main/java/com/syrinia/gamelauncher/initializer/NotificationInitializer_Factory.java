/*
 * Creates NotificationInitializer objects from a NotificationHelper provider. create stores the
 * provider, and get resolves it and delegates to newInstance, which calls the constructor; every
 * get produces a new initializer.
 */
package com.syrinia.gamelauncher.initializer;

import com.syrinia.gamelauncher.notification.NotificationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationInitializer_Factory implements Factory<NotificationInitializer> {
  // The helper is not read until get, so building this factory does not trigger creation of the
  // helper.
  public final Provider<NotificationHelper> helperProvider;

  public NotificationInitializer_Factory(Provider<NotificationHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public NotificationInitializer get() {
    return newInstance(helperProvider.get());
  }

  public static NotificationInitializer_Factory create(
      Provider<NotificationHelper> helperProvider) {
    return new NotificationInitializer_Factory(helperProvider);
  }

  // Bypasses the provider for callers that already hold a helper.
  public static NotificationInitializer newInstance(NotificationHelper helper) {
    return new NotificationInitializer(helper);
  }
}

/*
 * Creates AppVisibilityInitializer objects around an AppVisibility dependency. create holds the
 * provider, and get resolves it and delegates to newInstance, which calls the constructor with the
 * resolved value.
 */
package com.syrinia.gamelauncher.initializer;

import com.syrinia.core.AppVisibility;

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
public final class AppVisibilityInitializer_Factory implements Factory<AppVisibilityInitializer> {
  // Stored without a null check and read only in get.
  public final Provider<AppVisibility> visibilityProvider;

  public AppVisibilityInitializer_Factory(Provider<AppVisibility> visibilityProvider) {
    this.visibilityProvider = visibilityProvider;
  }

  @Override
  public AppVisibilityInitializer get() {
    // A new initializer is built on every call; whether the AppVisibility is shared depends on how
    // its provider is bound.
    return newInstance(visibilityProvider.get());
  }

  public static AppVisibilityInitializer_Factory create(
      Provider<AppVisibility> visibilityProvider) {
    return new AppVisibilityInitializer_Factory(visibilityProvider);
  }

  public static AppVisibilityInitializer newInstance(AppVisibility visibility) {
    return new AppVisibilityInitializer(visibility);
  }
}

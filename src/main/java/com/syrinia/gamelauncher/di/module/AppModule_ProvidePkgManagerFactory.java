/*
 * Returns a PackageManager from AppModule.providePkgManager, using the application Context fetched
 * from contextProvider on each get(). Unscoped and uncached: every call repeats the lookup and the
 * module call, and a null result ends in an exception.
 */
package com.syrinia.gamelauncher.di.module;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidePkgManagerFactory implements Factory<PackageManager> {
  public final AppModule module;

  /**
   * Delivers the ApplicationContext-qualified Context named in the metadata.
   */
  public final Provider<Context> contextProvider;

  public AppModule_ProvidePkgManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePkgManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePkgManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePkgManagerFactory(module, contextProvider);
  }

  /**
   * Static path used by get(); callers with a Context can call it directly.
   */
  public static PackageManager providePkgManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePkgManager(context));
  }
}

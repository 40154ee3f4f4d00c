/*
 * Yields a String by asking AppModule.provideAppVersionName, which takes no arguments, and fails
 * with an exception rather than passing on a null.
 */
package com.syrinia.gamelauncher.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.AppVersionName")
@DaggerGenerated
public final class AppModule_ProvideAppVersionNameFactory implements Factory<String> {
  public final AppModule module;

  public AppModule_ProvideAppVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppVersionName(module);
  }

  public static AppModule_ProvideAppVersionNameFactory create(AppModule module) {
    return new AppModule_ProvideAppVersionNameFactory(module);
  }

  /**
   * Shared by get() and any caller holding a module; the null check is the only step added on top
   * of the module call.
   */
  public static String provideAppVersionName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionName());
  }
}

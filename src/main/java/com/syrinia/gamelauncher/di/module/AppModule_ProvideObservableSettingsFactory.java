/*
 * Supplies the multiplatform-settings ObservableSettings built by
 * AppModule.provideObservableSettings from the application Context. Every get() reads the Context
 * from contextProvider and then calls the module, with checkNotNullFromProvides throwing if the
 * module hands back null.
 */
package com.syrinia.gamelauncher.di.module;

import android.content.Context;

import com.russhwolf.settings.ObservableSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is listed only as metadata; this class does not cache, so keeping one
 * ObservableSettings shared is outside what get() does.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideObservableSettingsFactory implements Factory<ObservableSettings> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideObservableSettingsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ObservableSettings get() {
    return provideObservableSettings(module, contextProvider.get());
  }

  public static AppModule_ProvideObservableSettingsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideObservableSettingsFactory(module, contextProvider);
  }

  /**
   * Same path as get(), minus the provider lookup.
   */
  public static ObservableSettings provideObservableSettings(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservableSettings(context));
  }
}

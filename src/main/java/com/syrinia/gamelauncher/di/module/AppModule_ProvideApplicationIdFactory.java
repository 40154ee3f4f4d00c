/*
 * Produces a String for the ApplicationId binding by passing a Context taken from contextProvider
 * into AppModule.provideApplicationId. The Context is fetched again on every get(), and the result
 * is never cached here, so each call reaches the module anew.
 */
package com.syrinia.gamelauncher.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.syrinia.core.di.ApplicationId",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideApplicationIdFactory implements Factory<String> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideApplicationIdFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideApplicationId(module, contextProvider.get());
  }

  public static AppModule_ProvideApplicationIdFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApplicationIdFactory(module, contextProvider);
  }

  // Usable without a provider when a Context is already in hand; a null from the module ends in an
  // exception from checkNotNullFromProvides.
  public static String provideApplicationId(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationId(context));
  }
}

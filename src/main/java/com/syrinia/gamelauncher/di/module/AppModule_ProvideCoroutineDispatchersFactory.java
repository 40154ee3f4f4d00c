/*
 * Supplies AppCoroutineDispatchers from AppModule.provideCoroutineDispatchers, which needs no
 * inputs, so the module field is the only state held.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.core.AppCoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears here only as metadata; get() does not memoise, and every call invokes the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCoroutineDispatchersFactory implements Factory<AppCoroutineDispatchers> {
  public final AppModule module;

  public AppModule_ProvideCoroutineDispatchersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppCoroutineDispatchers get() {
    return provideCoroutineDispatchers(module);
  }

  public static AppModule_ProvideCoroutineDispatchersFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineDispatchersFactory(module);
  }

  /**
   * A null result from the module surfaces as an exception, not as a null dispatcher set.
   */
  public static AppCoroutineDispatchers provideCoroutineDispatchers(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatchers());
  }
}

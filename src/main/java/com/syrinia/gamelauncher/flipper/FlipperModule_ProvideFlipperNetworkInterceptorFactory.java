/*
 * Supplies an OkHttp Interceptor by delegating to FlipperModule.provideFlipperNetworkInterceptor.
 * The metadata tags it as a Singleton bound under the FlipperInterceptor qualifier. The factory
 * holds no cached value, so every get call asks the module again.
 */
package com.syrinia.gamelauncher.flipper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.FlipperInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlipperModule_ProvideFlipperNetworkInterceptorFactory implements Factory<Interceptor> {
  public final FlipperModule module;

  public FlipperModule_ProvideFlipperNetworkInterceptorFactory(FlipperModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideFlipperNetworkInterceptor(module);
  }

  public static FlipperModule_ProvideFlipperNetworkInterceptorFactory create(
      FlipperModule module) {
    return new FlipperModule_ProvideFlipperNetworkInterceptorFactory(module);
  }

  // A null from the module raises an exception here instead of being returned to whatever injects
  // the interceptor.
  public static Interceptor provideFlipperNetworkInterceptor(FlipperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlipperNetworkInterceptor());
  }
}

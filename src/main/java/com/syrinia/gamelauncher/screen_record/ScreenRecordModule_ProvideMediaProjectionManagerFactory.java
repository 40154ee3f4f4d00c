/*
 * Supplies the MediaProjectionManager binding by calling
 * ScreenRecordModule.provideMediaProjectionManager with a Context taken from the provider. The
 * factory keeps the module instance it was created with and reuses it on every get().
 */
package com.syrinia.gamelauncher.screen_record;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here. get() still calls the module method on every invocation,
 * so reusing one manager depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ScreenRecordModule_ProvideMediaProjectionManagerFactory implements Factory<MediaProjectionManager> {
  public final ScreenRecordModule module;

  public final Provider<Context> contextProvider;

  public ScreenRecordModule_ProvideMediaProjectionManagerFactory(ScreenRecordModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaProjectionManager get() {
    return provideMediaProjectionManager(module, contextProvider.get());
  }

  public static ScreenRecordModule_ProvideMediaProjectionManagerFactory create(
      ScreenRecordModule module, Provider<Context> contextProvider) {
    return new ScreenRecordModule_ProvideMediaProjectionManagerFactory(module, contextProvider);
  }

  public static MediaProjectionManager provideMediaProjectionManager(ScreenRecordModule instance,
      Context context) {
    // A null from the module method is rejected with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaProjectionManager(context));
  }
}

/*
 * Supplies the ScreenRecordManager binding. It hands a ScreenRecordManagerImpl from implProvider
 * to ScreenRecordModule.provideScreenRecordManager and returns what the module gives back.
 */
package com.syrinia.gamelauncher.screen_record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded, but this factory does not cache. Each get() asks implProvider for
 * an instance and calls the module again, and holding a single manager is left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScreenRecordModule_ProvideScreenRecordManagerFactory implements Factory<ScreenRecordManager> {
  public final ScreenRecordModule module;

  public final Provider<ScreenRecordManagerImpl> implProvider;

  public ScreenRecordModule_ProvideScreenRecordManagerFactory(ScreenRecordModule module,
      Provider<ScreenRecordManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScreenRecordManager get() {
    return provideScreenRecordManager(module, implProvider.get());
  }

  public static ScreenRecordModule_ProvideScreenRecordManagerFactory create(
      ScreenRecordModule module, Provider<ScreenRecordManagerImpl> implProvider) {
    return new ScreenRecordModule_ProvideScreenRecordManagerFactory(module, implProvider);
  }

  public static ScreenRecordManager provideScreenRecordManager(ScreenRecordModule instance,
      ScreenRecordManagerImpl impl) {
    // A null return from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRecordManager(impl));
  }
}

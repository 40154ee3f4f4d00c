/*
 * Hands out the ClipboardHelper interface by taking a ClipboardHelperImpl from implProvider and
 * passing it through AppModule.provideClipboardHelper. Consumers depend on the interface type
 * while the concrete instance comes from its own provider.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.core.ClipboardHelper;
import com.syrinia.core.ClipboardHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideClipboardHelperFactory implements Factory<ClipboardHelper> {
  public final AppModule module;

  /**
   * Queried once per get(); whether it returns a new or a shared ClipboardHelperImpl depends on
   * that provider, not on this class.
   */
  public final Provider<ClipboardHelperImpl> implProvider;

  public AppModule_ProvideClipboardHelperFactory(AppModule module,
      Provider<ClipboardHelperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ClipboardHelper get() {
    return provideClipboardHelper(module, implProvider.get());
  }

  public static AppModule_ProvideClipboardHelperFactory create(AppModule module,
      Provider<ClipboardHelperImpl> implProvider) {
    return new AppModule_ProvideClipboardHelperFactory(module, implProvider);
  }

  /**
   * Rejects a null module result with an exception.
   */
  public static ClipboardHelper provideClipboardHelper(AppModule instance,
      ClipboardHelperImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardHelper(impl));
  }
}

/*
 * Returns a ClipboardManager obtained by AppModule.provideClipboardManager from the Context that
 * contextProvider supplies. No scope is recorded and no instance is stored, so each get() repeats
 * the context lookup and the module call.
 */
package com.syrinia.gamelauncher.di.module;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  public final AppModule module;

  /**
   * Named by the ApplicationContext qualifier in the metadata above, so it delivers the
   * application-wide Context.
   */
  public final Provider<Context> contextProvider;

  public AppModule_ProvideClipboardManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider.get());
  }

  public static AppModule_ProvideClipboardManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  /**
   * Throws instead of returning null when the module yields none.
   */
  public static ClipboardManager provideClipboardManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
  }
}

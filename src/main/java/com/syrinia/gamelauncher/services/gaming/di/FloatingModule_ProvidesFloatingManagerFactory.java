/*
 * Wraps FloatingModule's providesFloatingManager method as a Dagger factory, passing in the
 * Context marked with the ApplicationContext qualifier. The factory holds the module instance
 * because the provider method belongs to that instance.
 */
package com.syrinia.gamelauncher.services.gaming.di;

import android.content.Context;

import com.syrinia.gamelauncher.floating.FloatingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FloatingModule_ProvidesFloatingManagerFactory implements Factory<FloatingManager> {
  public final FloatingModule module;

  public final Provider<Context> contextProvider;

  public FloatingModule_ProvidesFloatingManagerFactory(FloatingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FloatingManager get() {
    // Resolves the context on every call and delegates to the module, so each get() runs the
    // module's method again.
    return providesFloatingManager(module, contextProvider.get());
  }

  public static FloatingModule_ProvidesFloatingManagerFactory create(FloatingModule module,
      Provider<Context> contextProvider) {
    return new FloatingModule_ProvidesFloatingManagerFactory(module, contextProvider);
  }

  public static FloatingManager providesFloatingManager(FloatingModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null FloatingManager.
    return Preconditions.checkNotNullFromProvides(instance.providesFloatingManager(context));
  }
}

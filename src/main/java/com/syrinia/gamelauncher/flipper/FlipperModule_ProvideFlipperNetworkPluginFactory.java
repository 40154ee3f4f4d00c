/*
 * Supplies the Flipper network plugin by delegating to FlipperModule.provideFlipperNetworkPlugin.
 * The metadata tags it as a Singleton under the FlipperNetwork qualifier. The factory keeps no
 * instance, so each get call runs the module method again.
 */
package com.syrinia.gamelauncher.flipper;

import com.facebook.flipper.core.FlipperPlugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.FlipperNetwork")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlipperModule_ProvideFlipperNetworkPluginFactory implements Factory<FlipperPlugin> {
  public final FlipperModule module;

  public FlipperModule_ProvideFlipperNetworkPluginFactory(FlipperModule module) {
    this.module = module;
  }

  @Override
  public FlipperPlugin get() {
    return provideFlipperNetworkPlugin(module);
  }

  public static FlipperModule_ProvideFlipperNetworkPluginFactory create(FlipperModule module) {
    return new FlipperModule_ProvideFlipperNetworkPluginFactory(module);
  }

  // The module's return value is checked for null before it is handed out, and the check throws
  // instead of passing null along.
  public static FlipperPlugin provideFlipperNetworkPlugin(FlipperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlipperNetworkPlugin());
  }
}

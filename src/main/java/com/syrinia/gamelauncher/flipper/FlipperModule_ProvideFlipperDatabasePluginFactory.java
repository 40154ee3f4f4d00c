/*
 * Supplies the Flipper database plugin by delegating to
 * FlipperModule.provideFlipperDatabasePlugin. The metadata tags the binding as a Singleton under
 * the FlipperDatabase qualifier. The factory itself caches nothing, so each get call reaches the
 * module again.
 */
package com.syrinia.gamelauncher.flipper;

import com.facebook.flipper.core.FlipperPlugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.FlipperDatabase")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlipperModule_ProvideFlipperDatabasePluginFactory implements Factory<FlipperPlugin> {
  public final FlipperModule module;

  public FlipperModule_ProvideFlipperDatabasePluginFactory(FlipperModule module) {
    this.module = module;
  }

  @Override
  public FlipperPlugin get() {
    return provideFlipperDatabasePlugin(module);
  }

  public static FlipperModule_ProvideFlipperDatabasePluginFactory create(FlipperModule module) {
    return new FlipperModule_ProvideFlipperDatabasePluginFactory(module);
  }

  // checkNotNullFromProvides throws if the module returns null, so a missing plugin fails at once
  // instead of being injected as null.
  public static FlipperPlugin provideFlipperDatabasePlugin(FlipperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlipperDatabasePlugin());
  }
}

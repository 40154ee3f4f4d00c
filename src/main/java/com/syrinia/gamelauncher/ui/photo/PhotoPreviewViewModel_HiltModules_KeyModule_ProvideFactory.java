/*
 * Exposes KeyModule.provide as a Factory of String. create always returns the single instance held
 * in the nested holder class, and both get and provide return the key string after a null check.
 */
package com.syrinia.gamelauncher.ui.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null never enters the
    // key set.
    return Preconditions.checkNotNullFromProvides(PhotoPreviewViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the key string that KeyModule contributes. It holds no state, so create()
 * returns one shared instance, and get() returns the class-name string.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a @Provides result may not be null unless
    // it is marked nullable.
    return Preconditions.checkNotNullFromProvides(ProfileEditorViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

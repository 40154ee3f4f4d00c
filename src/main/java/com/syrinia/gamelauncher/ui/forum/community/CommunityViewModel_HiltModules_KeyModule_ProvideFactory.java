/*
 * Supplies the view model's key string through a stateless singleton factory. create returns the
 * shared instance held by InstanceHolder, which the JVM creates when that holder class is first
 * loaded. get and provide both call the module method, and checkNotNullFromProvides throws if that
 * method returns null.
 */
package com.syrinia.gamelauncher.ui.forum.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommunityViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CommunityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

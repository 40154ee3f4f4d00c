/*
 * Dagger factory for the announcement key string under the key-set qualifier. It is stateless and
 * returns one shared instance.
 */
package com.syrinia.gamelauncher.ui.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnnouncementDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the instance is created when InstanceHolder is first touched, then reused for
    // every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null; the literal string always passes.
    return Preconditions.checkNotNullFromProvides(AnnouncementDialogViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AnnouncementDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

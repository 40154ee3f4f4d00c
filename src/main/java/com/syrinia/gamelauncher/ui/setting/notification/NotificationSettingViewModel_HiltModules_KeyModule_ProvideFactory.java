/*
 * Stateless factory for the KeyModule class-name string. A single shared instance is handed out
 * through a holder class.
 */
package com.syrinia.gamelauncher.ui.setting.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so instance and static callers share one null check.
    return provide();
  }

  public static NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the module returns null.
    return Preconditions.checkNotNullFromProvides(NotificationSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create(), which builds the shared instance once
   * without explicit locking.
   */
  public static final class InstanceHolder {
    public static final NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

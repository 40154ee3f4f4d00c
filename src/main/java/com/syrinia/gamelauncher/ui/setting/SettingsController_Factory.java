/*
 * Builds a SettingsController for Dagger: get takes a SettingSelectionView from the provider and
 * hands it to newInstance, and create wraps a provider in a new factory.
 */
package com.syrinia.gamelauncher.ui.setting;

import com.syrinia.gamelauncher.ui.setting.view.SettingSelectionView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsController_Factory implements Factory<SettingsController> {
  private final Provider<SettingSelectionView> viewProvider;

  public SettingsController_Factory(Provider<SettingSelectionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingsController get() {
    // Each get asks the provider again and builds a new controller; nothing is cached.
    return newInstance(viewProvider.get());
  }

  public static SettingsController_Factory create(
      Provider<SettingSelectionView> viewProvider) {
    return new SettingsController_Factory(viewProvider);
  }

  public static SettingsController newInstance(SettingSelectionView view) {
    return new SettingsController(view);
  }
}

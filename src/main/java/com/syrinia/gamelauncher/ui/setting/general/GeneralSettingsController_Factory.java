/*
 * Builds GeneralSettingsController instances for Dagger. The factory holds a Provider of
 * SettingSelectionView, and each get() asks that provider for a fresh view value and hands it to
 * newInstance, which calls the controller constructor. create() wraps a provider in a new factory,
 * while newInstance can be called directly when a view is already at hand.
 */
package com.syrinia.gamelauncher.ui.setting.general;

import com.syrinia.gamelauncher.ui.setting.general.view.SettingSelectionView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneralSettingsController_Factory implements Factory<GeneralSettingsController> {
  public final Provider<SettingSelectionView> viewProvider;

  public GeneralSettingsController_Factory(Provider<SettingSelectionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GeneralSettingsController get() {
    return newInstance(viewProvider.get());
  }

  public static GeneralSettingsController_Factory create(
      Provider<SettingSelectionView> viewProvider) {
    return new GeneralSettingsController_Factory(viewProvider);
  }

  public static GeneralSettingsController newInstance(SettingSelectionView view) {
    return new GeneralSettingsController(view);
  }
}

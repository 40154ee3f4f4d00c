/*
 * Creates ScreenRecordFloatingViewModelFactory objects and hands them the view-model Provider
 * itself rather than a view model taken from it. Because get() never calls
 * viewModelProvider.get(), no ScreenRecordFloatingViewModel is built when the factory is made; the
 * created factory can request one later.
 */
package com.syrinia.gamelauncher.services.screen_record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenRecordFloatingViewModelFactory_Factory implements Factory<ScreenRecordFloatingViewModelFactory> {
  /**
   * Held for this object's lifetime and passed on unchanged; this class never reads a value from
   * it.
   */
  public final Provider<ScreenRecordFloatingViewModel> viewModelProvider;

  public ScreenRecordFloatingViewModelFactory_Factory(
      Provider<ScreenRecordFloatingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ScreenRecordFloatingViewModelFactory get() {
    return newInstance(viewModelProvider);
  }

  public static ScreenRecordFloatingViewModelFactory_Factory create(
      Provider<ScreenRecordFloatingViewModel> viewModelProvider) {
    return new ScreenRecordFloatingViewModelFactory_Factory(viewModelProvider);
  }

  public static ScreenRecordFloatingViewModelFactory newInstance(
      Provider<ScreenRecordFloatingViewModel> viewModelProvider) {
    return new ScreenRecordFloatingViewModelFactory(viewModelProvider);
  }
}

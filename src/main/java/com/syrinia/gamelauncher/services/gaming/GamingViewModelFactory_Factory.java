/*
 * Builds GamingViewModelFactory objects for Dagger and hands them the GamingServiceViewModel
 * provider itself, not a resolved view model.
 */
package com.syrinia.gamelauncher.services.gaming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamingViewModelFactory_Factory implements Factory<GamingViewModelFactory> {
  public final Provider<GamingServiceViewModel> viewModelProvider;

  public GamingViewModelFactory_Factory(Provider<GamingServiceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public GamingViewModelFactory get() {
    // The provider is passed without calling get(), so no view model is created here. The factory
    // can ask for one later, once for each request.
    return newInstance(viewModelProvider);
  }

  public static GamingViewModelFactory_Factory create(
      Provider<GamingServiceViewModel> viewModelProvider) {
    return new GamingViewModelFactory_Factory(viewModelProvider);
  }

  public static GamingViewModelFactory newInstance(
      Provider<GamingServiceViewModel> viewModelProvider) {
    return new GamingViewModelFactory(viewModelProvider);
  }
}

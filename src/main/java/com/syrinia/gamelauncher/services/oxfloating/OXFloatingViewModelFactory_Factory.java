/*
 * Supplies OXFloatingViewModelFactory instances; get() passes the OXFloatingViewModel provider
 * itself to the constructor instead of calling it, so no view model is created when the factory
 * object is built.
 */
package com.syrinia.gamelauncher.services.oxfloating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OXFloatingViewModelFactory_Factory implements Factory<OXFloatingViewModelFactory> {
  private final Provider<OXFloatingViewModel> viewModelProvider;

  public OXFloatingViewModelFactory_Factory(Provider<OXFloatingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public OXFloatingViewModelFactory get() {
    // Passing the provider rather than a value lets the created factory obtain view models later,
    // possibly more than one.
    return newInstance(viewModelProvider);
  }

  public static OXFloatingViewModelFactory_Factory create(
      Provider<OXFloatingViewModel> viewModelProvider) {
    return new OXFloatingViewModelFactory_Factory(viewModelProvider);
  }

  public static OXFloatingViewModelFactory newInstance(
      Provider<OXFloatingViewModel> viewModelProvider) {
    return new OXFloatingViewModelFactory(viewModelProvider);
  }
}

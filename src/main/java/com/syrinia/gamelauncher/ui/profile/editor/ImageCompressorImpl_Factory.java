/*
 * Dagger-generated factory that builds ImageCompressorImpl objects, pulling the
 * AppCoroutineDispatchers dependency from a provider on each get call. The static create and
 * newInstance helpers let component code make the factory or the object directly.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import com.syrinia.core.AppCoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageCompressorImpl_Factory implements Factory<ImageCompressorImpl> {
  /**
   * Kept as a Provider rather than a value, so the dispatchers are looked up at each get call
   * under whatever scope the graph gives them.
   */
  public final Provider<AppCoroutineDispatchers> appDispatchersProvider;

  public ImageCompressorImpl_Factory(Provider<AppCoroutineDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public ImageCompressorImpl get() {
    // Nothing is cached here, so every call yields a new ImageCompressorImpl.
    return newInstance(appDispatchersProvider.get());
  }

  public static ImageCompressorImpl_Factory create(
      Provider<AppCoroutineDispatchers> appDispatchersProvider) {
    return new ImageCompressorImpl_Factory(appDispatchersProvider);
  }

  public static ImageCompressorImpl newInstance(AppCoroutineDispatchers appDispatchers) {
    return new ImageCompressorImpl(appDispatchers);
  }
}

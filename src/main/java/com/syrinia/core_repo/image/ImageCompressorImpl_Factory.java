package com.syrinia.core_repo.image;

import com.syrinia.core.AppCoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() builds a new ImageCompressorImpl and asks the dispatchers
 * provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageCompressorImpl_Factory implements Factory<ImageCompressorImpl> {
  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public ImageCompressorImpl_Factory(Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ImageCompressorImpl get() {
    return newInstance(dispatchersProvider.get());
  }

  public static ImageCompressorImpl_Factory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new ImageCompressorImpl_Factory(dispatchersProvider);
  }

  /**
   * Static entry point for callers that already hold the dispatchers and need no Provider.
   */
  public static ImageCompressorImpl newInstance(AppCoroutineDispatchers dispatchers) {
    return new ImageCompressorImpl(dispatchers);
  }
}

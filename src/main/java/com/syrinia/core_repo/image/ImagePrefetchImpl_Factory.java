package com.syrinia.core_repo.image;

import android.content.Context;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.api.ExternalApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() constructs a new ImagePrefetchImpl. The qualifier metadata marks the
 * Context argument as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ImagePrefetchImpl_Factory implements Factory<ImagePrefetchImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<ExternalApi> apiProvider;

  public ImagePrefetchImpl_Factory(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<ExternalApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ImagePrefetchImpl get() {
    // Providers are resolved in constructor order (context, dispatchers, api), each once per
    // instance built.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), apiProvider.get());
  }

  public static ImagePrefetchImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<ExternalApi> apiProvider) {
    return new ImagePrefetchImpl_Factory(contextProvider, dispatchersProvider, apiProvider);
  }

  /**
   * Keep this argument order in line with the ImagePrefetchImpl constructor.
   */
  public static ImagePrefetchImpl newInstance(Context context, AppCoroutineDispatchers dispatchers,
      ExternalApi api) {
    return new ImagePrefetchImpl(context, dispatchers, api);
  }
}

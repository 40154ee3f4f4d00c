package com.syrinia.core_repo.media;

import android.content.Context;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.api.ExternalApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every get() yields a new MediaRepoImpl. The Context it receives is the binding
 * qualified as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MediaRepoImpl_Factory implements Factory<MediaRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<ExternalApi> apiProvider;

  public MediaRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<ExternalApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MediaRepoImpl get() {
    return newInstance(contextProvider.get(), dispatchersProvider.get(), apiProvider.get());
  }

  public static MediaRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<ExternalApi> apiProvider) {
    return new MediaRepoImpl_Factory(contextProvider, dispatchersProvider, apiProvider);
  }

  /**
   * For callers that already hold all three dependencies. The argument order must match the
   * MediaRepoImpl constructor.
   */
  public static MediaRepoImpl newInstance(Context context, AppCoroutineDispatchers dispatchers,
      ExternalApi api) {
    return new MediaRepoImpl(context, dispatchers, api);
  }
}

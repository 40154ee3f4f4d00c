/*
 * Builds GamingServiceBinder objects for Dagger from three providers: a Context, the AppConfig and
 * the coroutine dispatchers. The ActivityContext qualifier metadata marks the Context as the
 * activity-scoped one, so the binder is tied to the activity that requests it rather than to the
 * application. create() wraps the providers, and get() resolves them into a binder.
 */
package com.syrinia.gamelauncher.services.gaming;

import android.content.Context;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GamingServiceBinder_Factory implements Factory<GamingServiceBinder> {
  public final Provider<Context> contextProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public GamingServiceBinder_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GamingServiceBinder get() {
    // Providers are resolved in constructor order (context, config, dispatchers), and a new binder
    // is returned on each call.
    return newInstance(contextProvider.get(), configProvider.get(), dispatchersProvider.get());
  }

  public static GamingServiceBinder_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new GamingServiceBinder_Factory(contextProvider, configProvider, dispatchersProvider);
  }

  /**
   * Static constructor call shared with get(); the argument order must match the
   * GamingServiceBinder constructor.
   */
  public static GamingServiceBinder newInstance(Context context, AppConfig config,
      AppCoroutineDispatchers dispatchers) {
    return new GamingServiceBinder(context, config, dispatchers);
  }
}

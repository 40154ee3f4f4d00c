/*
 * Builds PackageEventReceiver instances from three providers: an Android Context, an AppDao and an
 * AppCoroutineDispatchers. get resolves each provider on every call and hands the results to
 * newInstance, so each call yields a new receiver. create and the public constructor build the
 * factory in the same way.
 */
package com.syrinia.gamelauncher.ui.main;

import android.content.Context;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.app.dao.AppDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PackageEventReceiver_Factory implements Factory<PackageEventReceiver> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDao> appDaoProvider;

  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  public PackageEventReceiver_Factory(Provider<Context> contextProvider,
      Provider<AppDao> appDaoProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.appDaoProvider = appDaoProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public PackageEventReceiver get() {
    // The context, DAO and dispatchers are resolved in that order on each call, and no value is
    // kept between calls.
    return newInstance(contextProvider.get(), appDaoProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static PackageEventReceiver_Factory create(Provider<Context> contextProvider,
      Provider<AppDao> appDaoProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new PackageEventReceiver_Factory(contextProvider, appDaoProvider, appCoroutineDispatchersProvider);
  }

  public static PackageEventReceiver newInstance(Context context, AppDao appDao,
      AppCoroutineDispatchers appCoroutineDispatchers) {
    // Direct path for a caller that already holds all three dependencies, skipping the providers.
    return new PackageEventReceiver(context, appDao, appCoroutineDispatchers);
  }
}

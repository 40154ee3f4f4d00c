/*
 * Assembles PackageEventInitializer objects from six dependencies: a coroutine scope, an AppDao,
 * the coroutine dispatchers, an AppScanner, a NotificationHelper and an ImagePrefetch. The
 * constructor and create only store providers. get resolves all six in constructor parameter order
 * and passes them to newInstance, which calls the constructor. Nothing is resolved before get, and
 * each get call builds a new initializer.
 */
package com.syrinia.gamelauncher.initializer;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.app.dao.AppDao;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.syrinia.gamelauncher.repository.app.AppScanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.ProcessLifetime")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PackageEventInitializer_Factory implements Factory<PackageEventInitializer> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<AppDao> daoProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<AppScanner> scannerProvider;

  public final Provider<NotificationHelper> helperProvider;

  public final Provider<ImagePrefetch> prefetchProvider;

  // All six provider types are distinct, so putting an argument in the wrong slot fails to compile
  // instead of wiring the wrong object.
  public PackageEventInitializer_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<AppDao> daoProvider, Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AppScanner> scannerProvider, Provider<NotificationHelper> helperProvider,
      Provider<ImagePrefetch> prefetchProvider) {
    this.scopeProvider = scopeProvider;
    this.daoProvider = daoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.scannerProvider = scannerProvider;
    this.helperProvider = helperProvider;
    this.prefetchProvider = prefetchProvider;
  }

  @Override
  public PackageEventInitializer get() {
    // Resolution runs left to right: scope, dao, dispatchers, scanner, helper, prefetch. If one
    // provider throws, the ones after it are never called.
    return newInstance(scopeProvider.get(), daoProvider.get(), dispatchersProvider.get(), scannerProvider.get(), helperProvider.get(), prefetchProvider.get());
  }

  public static PackageEventInitializer_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<AppDao> daoProvider, Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AppScanner> scannerProvider, Provider<NotificationHelper> helperProvider,
      Provider<ImagePrefetch> prefetchProvider) {
    return new PackageEventInitializer_Factory(scopeProvider, daoProvider, dispatchersProvider, scannerProvider, helperProvider, prefetchProvider);
  }

  public static PackageEventInitializer newInstance(CoroutineScope scope, AppDao dao,
      AppCoroutineDispatchers dispatchers, AppScanner scanner, NotificationHelper helper,
      ImagePrefetch prefetch) {
    return new PackageEventInitializer(scope, dao, dispatchers, scanner, helper, prefetch);
  }
}

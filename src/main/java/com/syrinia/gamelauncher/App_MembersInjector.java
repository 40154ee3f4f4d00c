/*
 * Fills App's injected fields. injectMembers takes the worker factory and the early initializers
 * from their providers at once, but hands over the app initializers only as a lazy handle. The
 * static inject methods write the fields directly, so they can be used on their own, and they need
 * those fields to be visible from this package.
 */
package com.syrinia.gamelauncher;

import androidx.hilt.work.HiltWorkerFactory;

import com.syrinia.gamelauncher.initializer.AppInitializers;
import com.syrinia.gamelauncher.initializer.early.EarlyInitializers;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public final Provider<EarlyInitializers> earlyInitializersProvider;

  public final Provider<AppInitializers> appInitializersProvider;

  public App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<EarlyInitializers> earlyInitializersProvider,
      Provider<AppInitializers> appInitializersProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.earlyInitializersProvider = earlyInitializersProvider;
    this.appInitializersProvider = appInitializersProvider;
  }

  public static MembersInjector<App> create(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<EarlyInitializers> earlyInitializersProvider,
      Provider<AppInitializers> appInitializersProvider) {
    return new App_MembersInjector(workerFactoryProvider, earlyInitializersProvider, appInitializersProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // These two are resolved right away, so building them happens during injection itself.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectEarlyInitializers(instance, earlyInitializersProvider.get());
    // DoubleCheck.lazy delays creating AppInitializers until the first get on the handle. Later
    // calls, even from several threads, return that same instance.
    injectAppInitializers(instance, DoubleCheck.lazy(appInitializersProvider));
  }

  /**
   * The signature string names the App field that this method assigns.
   */
  @InjectedFieldSignature("com.syrinia.gamelauncher.App.workerFactory")
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.App.earlyInitializers")
  public static void injectEarlyInitializers(App instance,
      EarlyInitializers earlyInitializers) {
    instance.earlyInitializers = earlyInitializers;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.App.appInitializers")
  public static void injectAppInitializers(App instance,
      Lazy<AppInitializers> appInitializers) {
    instance.appInitializers = appInitializers;
  }
}

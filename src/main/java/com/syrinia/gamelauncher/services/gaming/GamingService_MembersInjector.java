/*
 * Injects GamingService's fields (notification helper, view-model factory, app store and app
 * config) from four providers. injectMembers resolves each provider and hands the result to a
 * static setter that writes the matching field directly. The fields must therefore be reachable
 * from this package.
 */
package com.syrinia.gamelauncher.services.gaming;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.gamelauncher.notification.NotificationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GamingService_MembersInjector implements MembersInjector<GamingService> {
  public final Provider<NotificationHelper> notificationHelperProvider;

  public final Provider<GamingViewModelFactory> vmFactoryProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<AppConfig> appConfigProvider;

  public GamingService_MembersInjector(Provider<NotificationHelper> notificationHelperProvider,
      Provider<GamingViewModelFactory> vmFactoryProvider, Provider<AppStore> appStoreProvider,
      Provider<AppConfig> appConfigProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.appStoreProvider = appStoreProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<GamingService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<GamingViewModelFactory> vmFactoryProvider, Provider<AppStore> appStoreProvider,
      Provider<AppConfig> appConfigProvider) {
    return new GamingService_MembersInjector(notificationHelperProvider, vmFactoryProvider, appStoreProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(GamingService instance) {
    // Each provider is resolved once per call, and the fields are assigned in this fixed order. No
    // field is set until its provider returns, so a provider that throws leaves the later fields
    // unset.
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppStore(instance, appStoreProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * The annotation records which GamingService field this setter writes. The setters can also be
   * called on their own to set a single field.
   */
  @InjectedFieldSignature("com.syrinia.gamelauncher.services.gaming.GamingService.notificationHelper")
  public static void injectNotificationHelper(GamingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.gaming.GamingService.vmFactory")
  public static void injectVmFactory(GamingService instance, GamingViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.gaming.GamingService.appStore")
  public static void injectAppStore(GamingService instance, AppStore appStore) {
    instance.appStore = appStore;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.gaming.GamingService.appConfig")
  public static void injectAppConfig(GamingService instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

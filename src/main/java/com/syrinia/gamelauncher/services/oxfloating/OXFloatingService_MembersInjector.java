/*
 * Fills the five injected fields of an OXFloatingService: the injector keeps one provider per
 * field, and injectMembers pulls a value from each provider in turn and stores it through a
 * matching static setter that writes the field directly. The static setters can also be called on
 * their own to set a single field, and create() is a static shortcut for the constructor.
 */
package com.syrinia.gamelauncher.services.oxfloating;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.config.AppConfig;
import com.syrinia.gamelauncher.floating.FloatingManager;
import com.syrinia.gamelauncher.notification.NotificationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OXFloatingService_MembersInjector implements MembersInjector<OXFloatingService> {
  // Providers are kept rather than values, so each injectMembers call asks them again for the
  // objects it stores.
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<OXFloatingViewModelFactory> vmFactoryProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<FloatingManager> floatingManagerProvider;

  // None of the providers is called here, so building the injector creates no dependency yet.
  public OXFloatingService_MembersInjector(Provider<NotificationHelper> notificationHelperProvider,
      Provider<OXFloatingViewModelFactory> vmFactoryProvider,
      Provider<AppStore> appStoreProvider, Provider<AppConfig> appConfigProvider,
      Provider<FloatingManager> floatingManagerProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.appStoreProvider = appStoreProvider;
    this.appConfigProvider = appConfigProvider;
    this.floatingManagerProvider = floatingManagerProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers rather
  // than on the concrete setters.
  public static MembersInjector<OXFloatingService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<OXFloatingViewModelFactory> vmFactoryProvider,
      Provider<AppStore> appStoreProvider, Provider<AppConfig> appConfigProvider,
      Provider<FloatingManager> floatingManagerProvider) {
    return new OXFloatingService_MembersInjector(notificationHelperProvider, vmFactoryProvider, appStoreProvider, appConfigProvider, floatingManagerProvider);
  }

  @Override
  public void injectMembers(OXFloatingService instance) {
    // Fields are set in declaration order; a provider that throws leaves the later fields, such as
    // floatingManager, unset on the instance.
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppStore(instance, appStoreProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectFloatingManager(instance, floatingManagerProvider.get());
  }

  // The annotation records the fully qualified field this setter writes; that field must be
  // visible from this package for the direct assignment to compile.
  @InjectedFieldSignature("com.syrinia.gamelauncher.services.oxfloating.OXFloatingService.notificationHelper")
  public static void injectNotificationHelper(OXFloatingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.oxfloating.OXFloatingService.vmFactory")
  public static void injectVmFactory(OXFloatingService instance,
      OXFloatingViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.oxfloating.OXFloatingService.appStore")
  public static void injectAppStore(OXFloatingService instance, AppStore appStore) {
    instance.appStore = appStore;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.oxfloating.OXFloatingService.appConfig")
  public static void injectAppConfig(OXFloatingService instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.oxfloating.OXFloatingService.floatingManager")
  public static void injectFloatingManager(OXFloatingService instance,
      FloatingManager floatingManager) {
    instance.floatingManager = floatingManager;
  }
}

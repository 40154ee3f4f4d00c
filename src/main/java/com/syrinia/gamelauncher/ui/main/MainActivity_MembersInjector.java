/*
 * Writes eight dependencies into MainActivity's fields, one provider per field. The constructor
 * and create only store the providers. injectMembers then asks each provider for a value and hands
 * it to a public static setter that assigns the matching field directly, so a single field can
 * also be set without the others. MainActivity_GeneratedInjector is the route by which injection
 * reaches this class from Hilt_MainActivity.
 */
package com.syrinia.gamelauncher.ui.main;

import android.content.SharedPreferences;

import com.syrinia.core.di.AppPrefs;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdInitializer;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.syrinia.gamelauncher.services.gaming.ServiceBinder;
import com.syrinia.gamelauncher.storage.local.LocalStorageHelper;
import com.syrinia.gamelauncher.ui.forum.ForumReelsPageSwitcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Only the SharedPreferences binding carries a qualifier, AppPrefs. The other seven dependencies
 * are matched by type alone.
 */
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<LocalStorageHelper> localStorageHelperProvider;

  public final Provider<NotificationHelper> notificationHelperProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<ServiceBinder> gamingServiceBinderProvider;

  /**
   * The qualifier is part of the binding key, so an unqualified SharedPreferences binding would
   * not satisfy this provider.
   */
  public final Provider<SharedPreferences> prefsProvider;

  public final Provider<AdInitializer> adInitializerProvider;

  public final Provider<ForumReelsPageSwitcher> forumReelsPageSwitcherProvider;

  /**
   * Each provider is stored without calling get, so no dependency is created when the injector
   * itself is built, only when injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ServiceBinder> gamingServiceBinderProvider,
      Provider<SharedPreferences> prefsProvider, Provider<AdInitializer> adInitializerProvider,
      Provider<ForumReelsPageSwitcher> forumReelsPageSwitcherProvider) {
    this.appConfigProvider = appConfigProvider;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.gamingServiceBinderProvider = gamingServiceBinderProvider;
    this.prefsProvider = prefsProvider;
    this.adInitializerProvider = adInitializerProvider;
    this.forumReelsPageSwitcherProvider = forumReelsPageSwitcherProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppConfig> appConfigProvider,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ServiceBinder> gamingServiceBinderProvider,
      Provider<SharedPreferences> prefsProvider, Provider<AdInitializer> adInitializerProvider,
      Provider<ForumReelsPageSwitcher> forumReelsPageSwitcherProvider) {
    return new MainActivity_MembersInjector(appConfigProvider, localStorageHelperProvider, notificationHelperProvider, userSessionProvider, gamingServiceBinderProvider, prefsProvider, adInitializerProvider, forumReelsPageSwitcherProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in declaration order with one provider call each. If, say, the fourth
    // provider throws, the first three fields already hold new values and the last five stay
    // unset.
    injectAppConfig(instance, appConfigProvider.get());
    injectLocalStorageHelper(instance, localStorageHelperProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectGamingServiceBinder(instance, gamingServiceBinderProvider.get());
    // The value here comes from the AppPrefs-qualified binding, not from any unqualified
    // SharedPreferences in the graph.
    injectPrefs(instance, prefsProvider.get());
    injectAdInitializer(instance, adInitializerProvider.get());
    injectForumReelsPageSwitcher(instance, forumReelsPageSwitcherProvider.get());
  }

  /**
   * The InjectedFieldSignature string names the MainActivity field this setter writes. The
   * assignment stores the value exactly as given, with no checks.
   */
  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.main.MainActivity.appConfig")
  public static void injectAppConfig(MainActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.main.MainActivity.localStorageHelper")
  public static void injectLocalStorageHelper(MainActivity instance,
      LocalStorageHelper localStorageHelper) {
    instance.localStorageHelper = localStorageHelper;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.main.MainActivity.notificationHelper")
  public static void injectNotificationHelper(MainActivity instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.main.MainActivity.userSession")
  public static void injectUserSession(MainActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.main.MainActivity.gamingServiceBinder")
  public static void injectGamingServiceBinder(MainActivity instance,
      ServiceBinder gamingServiceBinder) {
    // The field name says gaming service, but the type is the general ServiceBinder, and this
    // setter accepts any ServiceBinder instance passed to it.
    instance.gamingServiceBinder = gamingServiceBinder;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.main.MainActivity.prefs")
  @AppPrefs
  public static void injectPrefs(MainActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.main.MainActivity.adInitializer")
  public static void injectAdInitializer(MainActivity instance, AdInitializer adInitializer) {
    instance.adInitializer = adInitializer;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.main.MainActivity.forumReelsPageSwitcher")
  public static void injectForumReelsPageSwitcher(MainActivity instance,
      ForumReelsPageSwitcher forumReelsPageSwitcher) {
    // Last field written by injectMembers, so it is the first to stay unset if any earlier
    // provider fails.
    instance.forumReelsPageSwitcher = forumReelsPageSwitcher;
  }
}

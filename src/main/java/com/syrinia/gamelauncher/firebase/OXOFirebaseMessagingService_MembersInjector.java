/*
 * Fills six dependency fields of an OXOFirebaseMessagingService from Providers passed in at
 * construction. Nothing is resolved when the injector is built. Only injectMembers calls get() on
 * each provider and hands the results to the static inject* setters, one per field, in a fixed
 * order. The setters can also be called on their own to assign a single field directly.
 */
package com.syrinia.gamelauncher.firebase;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.notification.NotificationDispatcher;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OXOFirebaseMessagingService_MembersInjector implements MembersInjector<OXOFirebaseMessagingService> {
  // Providers are kept instead of instances, so every injectMembers call resolves its dependencies
  // afresh. Whether get() returns a shared or new object depends on each binding's scope.
  public final Provider<NotificationHelper> notificationHelperProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<FirebaseFirestore> firestoreProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<NotificationDispatcher> notificationDispatcherProvider;

  public OXOFirebaseMessagingService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider, Provider<Moshi> moshiProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<UserSession> userSessionProvider,
      Provider<AppStore> appStoreProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.moshiProvider = moshiProvider;
    this.firestoreProvider = firestoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.appStoreProvider = appStoreProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
  }

  // Static entry point that builds the injector. Its parameter order matches the constructor.
  public static MembersInjector<OXOFirebaseMessagingService> create(
      Provider<NotificationHelper> notificationHelperProvider, Provider<Moshi> moshiProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<UserSession> userSessionProvider,
      Provider<AppStore> appStoreProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    return new OXOFirebaseMessagingService_MembersInjector(notificationHelperProvider, moshiProvider, firestoreProvider, userSessionProvider, appStoreProvider, notificationDispatcherProvider);
  }

  @Override
  public void injectMembers(OXOFirebaseMessagingService instance) {
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectFirestore(instance, firestoreProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAppStore(instance, appStoreProvider.get());
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
  }

  // The annotation records the fully qualified name of the target field. The setter writes
  // straight to that field, so the field must be non-private for this same-package class to reach
  // it.
  @InjectedFieldSignature("com.syrinia.gamelauncher.firebase.OXOFirebaseMessagingService.notificationHelper")
  public static void injectNotificationHelper(OXOFirebaseMessagingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.firebase.OXOFirebaseMessagingService.moshi")
  public static void injectMoshi(OXOFirebaseMessagingService instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.firebase.OXOFirebaseMessagingService.firestore")
  public static void injectFirestore(OXOFirebaseMessagingService instance,
      FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.firebase.OXOFirebaseMessagingService.userSession")
  public static void injectUserSession(OXOFirebaseMessagingService instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.firebase.OXOFirebaseMessagingService.appStore")
  public static void injectAppStore(OXOFirebaseMessagingService instance, AppStore appStore) {
    instance.appStore = appStore;
  }

  // Last setter run by injectMembers. Nothing is checked here, so a null argument is stored as is.
  @InjectedFieldSignature("com.syrinia.gamelauncher.firebase.OXOFirebaseMessagingService.notificationDispatcher")
  public static void injectNotificationDispatcher(OXOFirebaseMessagingService instance,
      NotificationDispatcher notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }
}

/*
 * Assembles AuthStateInitializer objects from eight dependencies: a coroutine scope, a SyncHelper,
 * SharedPreferences, a UserMeStore, WorkManager, a UserSession, a SubscriptionManager and a
 * BillingDealer. The constructor and create only keep the providers. get resolves all eight in
 * constructor parameter order and passes them to newInstance, which calls the constructor. No
 * dependency is touched before get, and each get call builds a new initializer.
 */
package com.syrinia.gamelauncher.initializer;

import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.SyncHelper;
import com.syrinia.core_repo.user.UserMeStore;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "com.syrinia.core.di.ProcessLifetime",
    "com.syrinia.core.di.UserPrefs"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthStateInitializer_Factory implements Factory<AuthStateInitializer> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<SyncHelper> syncHelperProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<UserMeStore> userMeStoreProvider;

  public final Provider<WorkManager> workManagerProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  // Every provider type differs, so a reorder that puts an argument in the wrong slot fails to
  // compile instead of wiring the wrong dependency.
  public AuthStateInitializer_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<SyncHelper> syncHelperProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<UserMeStore> userMeStoreProvider, Provider<WorkManager> workManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BillingDealer> billingDealerProvider) {
    this.scopeProvider = scopeProvider;
    this.syncHelperProvider = syncHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.workManagerProvider = workManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.billingDealerProvider = billingDealerProvider;
  }

  @Override
  public AuthStateInitializer get() {
    // One get resolves all eight providers, left to right, even if the initializer later uses only
    // some of them. If any provider throws, construction stops and the providers after it in the
    // list are never called.
    return newInstance(scopeProvider.get(), syncHelperProvider.get(), preferencesProvider.get(), userMeStoreProvider.get(), workManagerProvider.get(), userSessionProvider.get(), subscriptionManagerProvider.get(), billingDealerProvider.get());
  }

  public static AuthStateInitializer_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<SyncHelper> syncHelperProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<UserMeStore> userMeStoreProvider, Provider<WorkManager> workManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BillingDealer> billingDealerProvider) {
    return new AuthStateInitializer_Factory(scopeProvider, syncHelperProvider, preferencesProvider, userMeStoreProvider, workManagerProvider, userSessionProvider, subscriptionManagerProvider, billingDealerProvider);
  }

  // Direct construction path for callers that already hold all eight values; it performs no null
  // checks of its own.
  public static AuthStateInitializer newInstance(CoroutineScope scope, SyncHelper syncHelper,
      SharedPreferences preferences, UserMeStore userMeStore, WorkManager workManager,
      UserSession userSession, SubscriptionManager subscriptionManager,
      BillingDealer billingDealer) {
    return new AuthStateInitializer(scope, syncHelper, preferences, userMeStore, workManager, userSession, subscriptionManager, billingDealer);
  }
}

/*
 * Builds ForumHelperImpl objects for Dagger from four injected dependencies: a Context, a
 * FirebaseFirestore, a UserManager and the app's coroutine dispatchers. The providers are stored
 * at construction and read only when get() runs, so no dependency is resolved until an instance is
 * requested.
 */
package com.syrinia.gamelauncher.forum;

import android.content.Context;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.gamelauncher.session.UserManager;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForumHelperImpl_Factory implements Factory<ForumHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public ForumHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<UserManager> userManagerProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.firestoreProvider = firestoreProvider;
    this.userManagerProvider = userManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ForumHelperImpl get() {
    // Each call resolves all four providers again and constructs a new ForumHelperImpl. This
    // factory keeps no instance, so any reuse has to come from how its provider is scoped.
    return newInstance(contextProvider.get(), firestoreProvider.get(), userManagerProvider.get(), dispatchersProvider.get());
  }

  public static ForumHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<UserManager> userManagerProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new ForumHelperImpl_Factory(contextProvider, firestoreProvider, userManagerProvider, dispatchersProvider);
  }

  /**
   * This static path skips the providers, so a caller that already holds the dependencies gets the
   * same construction that get() performs.
   */
  public static ForumHelperImpl newInstance(Context context, FirebaseFirestore firestore,
      UserManager userManager, AppCoroutineDispatchers dispatchers) {
    return new ForumHelperImpl(context, firestore, userManager, dispatchers);
  }
}

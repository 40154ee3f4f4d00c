/*
 * Provides a Store that maps String keys to UserProfile values, built by
 * UserStoreModule.provideUserStore from a UserDao and a ForumHelper. It has the same shape as the
 * forum Store factory, with UserDao in place of ForumDao.
 */
package com.syrinia.gamelauncher.forum.cache;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.user.UserDao;
import com.syrinia.gamelauncher.forum.ForumHelper;
import com.syrinia.gamelauncher.session.model.UserProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserStoreModule_ProvideUserStoreFactory implements Factory<Store<String, UserProfile>> {
  private final UserStoreModule module;

  private final Provider<UserDao> daoProvider;

  /**
   * This is the same ForumHelper type the forum Store is built from, so both Stores draw on one
   * helper interface.
   */
  private final Provider<ForumHelper> helperProvider;

  public UserStoreModule_ProvideUserStoreFactory(UserStoreModule module,
      Provider<UserDao> daoProvider, Provider<ForumHelper> helperProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public Store<String, UserProfile> get() {
    // Both providers are read on each call, and the module decides whether the returned Store is
    // new.
    return provideUserStore(module, daoProvider.get(), helperProvider.get());
  }

  public static UserStoreModule_ProvideUserStoreFactory create(UserStoreModule module,
      Provider<UserDao> daoProvider, Provider<ForumHelper> helperProvider) {
    return new UserStoreModule_ProvideUserStoreFactory(module, daoProvider, helperProvider);
  }

  public static Store<String, UserProfile> provideUserStore(UserStoreModule instance, UserDao dao,
      ForumHelper helper) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStore(dao, helper));
  }
}

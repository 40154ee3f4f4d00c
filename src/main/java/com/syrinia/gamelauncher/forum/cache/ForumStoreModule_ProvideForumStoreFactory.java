/*
 * Supplies a Store keyed by ForumKey and yielding Forum values by delegating to
 * ForumStoreModule.provideForumStore with a ForumDao and a ForumHelper. The module instance is
 * fixed at construction, while the two dependencies are pulled from their providers on each get().
 */
package com.syrinia.gamelauncher.forum.cache;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.forum.ForumDao;
import com.syrinia.gamelauncher.forum.ForumHelper;
import com.syrinia.gamelauncher.forum.model.Forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ForumStoreModule_ProvideForumStoreFactory implements Factory<Store<ForumKey, Forum>> {
  private final ForumStoreModule module;

  private final Provider<ForumDao> daoProvider;

  private final Provider<ForumHelper> helperProvider;

  public ForumStoreModule_ProvideForumStoreFactory(ForumStoreModule module,
      Provider<ForumDao> daoProvider, Provider<ForumHelper> helperProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public Store<ForumKey, Forum> get() {
    // Each get() calls the module again, so whether the caller receives a new Store depends on the
    // module method.
    return provideForumStore(module, daoProvider.get(), helperProvider.get());
  }

  public static ForumStoreModule_ProvideForumStoreFactory create(ForumStoreModule module,
      Provider<ForumDao> daoProvider, Provider<ForumHelper> helperProvider) {
    return new ForumStoreModule_ProvideForumStoreFactory(module, daoProvider, helperProvider);
  }

  public static Store<ForumKey, Forum> provideForumStore(ForumStoreModule instance, ForumDao dao,
      ForumHelper helper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideForumStore(dao, helper));
  }
}

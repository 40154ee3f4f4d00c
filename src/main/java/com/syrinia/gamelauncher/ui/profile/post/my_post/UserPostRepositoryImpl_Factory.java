/*
 * Builds UserPostRepositoryImpl from four providers: a forum helper, the app store, a Store of
 * user profiles keyed by String and a Store of forums keyed by ForumKey. get() resolves all four
 * and passes them to newInstance, which calls the constructor. create builds the factory from
 * providers.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.forum.ForumHelper;
import com.syrinia.gamelauncher.forum.cache.ForumKey;
import com.syrinia.gamelauncher.forum.model.Forum;
import com.syrinia.gamelauncher.session.model.UserProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class UserPostRepositoryImpl_Factory implements Factory<UserPostRepositoryImpl> {
  private final Provider<ForumHelper> forumHelperProvider;

  private final Provider<AppStore> appStoreProvider;

  // The generic key and value types tell this binding apart from the forum Store, since both are
  // of type Store.
  private final Provider<Store<String, UserProfile>> userProfileStoreProvider;

  private final Provider<Store<ForumKey, Forum>> forumStoreProvider;

  public UserPostRepositoryImpl_Factory(Provider<ForumHelper> forumHelperProvider,
      Provider<AppStore> appStoreProvider,
      Provider<Store<String, UserProfile>> userProfileStoreProvider,
      Provider<Store<ForumKey, Forum>> forumStoreProvider) {
    this.forumHelperProvider = forumHelperProvider;
    this.appStoreProvider = appStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.forumStoreProvider = forumStoreProvider;
  }

  @Override
  public UserPostRepositoryImpl get() {
    // Every call resolves the providers again and builds a new repository; any sharing comes from
    // the scope of the binding that uses this factory.
    return newInstance(forumHelperProvider.get(), appStoreProvider.get(), userProfileStoreProvider.get(), forumStoreProvider.get());
  }

  public static UserPostRepositoryImpl_Factory create(Provider<ForumHelper> forumHelperProvider,
      Provider<AppStore> appStoreProvider,
      Provider<Store<String, UserProfile>> userProfileStoreProvider,
      Provider<Store<ForumKey, Forum>> forumStoreProvider) {
    return new UserPostRepositoryImpl_Factory(forumHelperProvider, appStoreProvider, userProfileStoreProvider, forumStoreProvider);
  }

  public static UserPostRepositoryImpl newInstance(ForumHelper forumHelper, AppStore appStore,
      Store<String, UserProfile> userProfileStore, Store<ForumKey, Forum> forumStore) {
    // The argument order matches the repository constructor, with the two Store parameters told
    // apart only by their type arguments.
    return new UserPostRepositoryImpl(forumHelper, appStore, userProfileStore, forumStore);
  }
}

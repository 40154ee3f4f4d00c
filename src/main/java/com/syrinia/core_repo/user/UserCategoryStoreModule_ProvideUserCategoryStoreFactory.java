/*
 * Supplies a Store keyed by String whose values are lists of strings. It resolves an application
 * Context, a UserApi and a Moshi from their providers and hands them to
 * UserCategoryStoreModule.INSTANCE. get() builds a new Store on every call, since nothing here
 * holds the result.
 */
package com.syrinia.core_repo.user;

import android.content.Context;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.UserApi;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserCategoryStoreModule_ProvideUserCategoryStoreFactory implements Factory<Store<String, List<String>>> {
  public final Provider<Context> contextProvider;

  public final Provider<UserApi> apiProvider;

  public final Provider<Moshi> moshiProvider;

  public UserCategoryStoreModule_ProvideUserCategoryStoreFactory(Provider<Context> contextProvider,
      Provider<UserApi> apiProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Store<String, List<String>> get() {
    // All three providers are resolved on each call, in the order the module method takes them.
    return provideUserCategoryStore(contextProvider.get(), apiProvider.get(), moshiProvider.get());
  }

  public static UserCategoryStoreModule_ProvideUserCategoryStoreFactory create(
      Provider<Context> contextProvider, Provider<UserApi> apiProvider,
      Provider<Moshi> moshiProvider) {
    return new UserCategoryStoreModule_ProvideUserCategoryStoreFactory(contextProvider, apiProvider, moshiProvider);
  }

  public static Store<String, List<String>> provideUserCategoryStore(Context context,
      UserApi api, Moshi moshi) {
    // The module is reached through its INSTANCE field rather than through an injected module
    // object. checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so null is never passed on.
    return Preconditions.checkNotNullFromProvides(UserCategoryStoreModule.INSTANCE.provideUserCategoryStore(context, api, moshi));
  }
}

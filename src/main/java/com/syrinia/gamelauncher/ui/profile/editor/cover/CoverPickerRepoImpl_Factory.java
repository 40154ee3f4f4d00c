/*
 * Dagger factory for CoverPickerRepoImpl, whose only dependency is a UserApi. Each get() asks
 * apiProvider for a value and passes it to newInstance().
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover;

import com.syrinia.core_repo.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoverPickerRepoImpl_Factory implements Factory<CoverPickerRepoImpl> {
  public final Provider<UserApi> apiProvider;

  public CoverPickerRepoImpl_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CoverPickerRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Returns a new factory on every call, because each factory wraps the provider it is given.
   */
  public static CoverPickerRepoImpl_Factory create(Provider<UserApi> apiProvider) {
    return new CoverPickerRepoImpl_Factory(apiProvider);
  }

  public static CoverPickerRepoImpl newInstance(UserApi api) {
    return new CoverPickerRepoImpl(api);
  }
}

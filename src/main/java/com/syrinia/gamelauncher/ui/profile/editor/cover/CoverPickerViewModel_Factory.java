/*
 * Dagger factory for CoverPickerViewModel, which needs a CoverPickerRepo and a UserSession. The
 * factory keeps both providers and reads them again on every get(), in constructor order.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover;

import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoverPickerViewModel_Factory implements Factory<CoverPickerViewModel> {
  public final Provider<CoverPickerRepo> repoProvider;

  public final Provider<UserSession> sessionProvider;

  public CoverPickerViewModel_Factory(Provider<CoverPickerRepo> repoProvider,
      Provider<UserSession> sessionProvider) {
    this.repoProvider = repoProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CoverPickerViewModel get() {
    // Scoped bindings return their shared instance here, while unscoped ones return a new object
    // for each ViewModel built.
    return newInstance(repoProvider.get(), sessionProvider.get());
  }

  public static CoverPickerViewModel_Factory create(Provider<CoverPickerRepo> repoProvider,
      Provider<UserSession> sessionProvider) {
    return new CoverPickerViewModel_Factory(repoProvider, sessionProvider);
  }

  public static CoverPickerViewModel newInstance(CoverPickerRepo repo, UserSession session) {
    return new CoverPickerViewModel(repo, session);
  }
}

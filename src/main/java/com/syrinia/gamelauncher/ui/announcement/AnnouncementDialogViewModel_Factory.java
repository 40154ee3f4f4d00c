/*
 * Dagger factory for AnnouncementDialogViewModel with one dependency: get() resolves the repo
 * provider and builds a new view model each call.
 */
package com.syrinia.gamelauncher.ui.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementDialogViewModel_Factory implements Factory<AnnouncementDialogViewModel> {
  public final Provider<AnnouncementRepo> repoProvider;

  public AnnouncementDialogViewModel_Factory(Provider<AnnouncementRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AnnouncementDialogViewModel get() {
    // No caching: every call resolves the provider and builds a new view model.
    return newInstance(repoProvider.get());
  }

  public static AnnouncementDialogViewModel_Factory create(
      Provider<AnnouncementRepo> repoProvider) {
    return new AnnouncementDialogViewModel_Factory(repoProvider);
  }

  public static AnnouncementDialogViewModel newInstance(AnnouncementRepo repo) {
    return new AnnouncementDialogViewModel(repo);
  }
}

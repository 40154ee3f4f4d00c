/*
 * Dagger factory for AnnouncementRepoImpl. The repo depends on a media repo, a Store keyed by Unit
 * that yields announcement lists, a mapper and SharedPreferences. The preferences come under the
 * AppPrefs qualifier. get() resolves all four providers and passes the values to newInstance in
 * constructor order.
 */
package com.syrinia.gamelauncher.ui.announcement;

import android.content.SharedPreferences;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.response.AnnouncementData;
import com.syrinia.core_repo.media.MediaRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
public final class AnnouncementRepoImpl_Factory implements Factory<AnnouncementRepoImpl> {
  public final Provider<MediaRepo> repoProvider;

  /**
   * Keyed by Unit, so the store holds one announcement list rather than one per key.
   */
  public final Provider<Store<Unit, List<AnnouncementData>>> storeProvider;

  public final Provider<AnnouncementMapper> mapperProvider;

  /**
   * Bound under the AppPrefs qualifier, so this is the specific preferences file behind that
   * qualifier, not any SharedPreferences.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public AnnouncementRepoImpl_Factory(Provider<MediaRepo> repoProvider,
      Provider<Store<Unit, List<AnnouncementData>>> storeProvider,
      Provider<AnnouncementMapper> mapperProvider, Provider<SharedPreferences> preferencesProvider) {
    this.repoProvider = repoProvider;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AnnouncementRepoImpl get() {
    // Each call resolves all four providers afresh; whether they share instances depends on their
    // scoping.
    return newInstance(repoProvider.get(), storeProvider.get(), mapperProvider.get(), preferencesProvider.get());
  }

  public static AnnouncementRepoImpl_Factory create(Provider<MediaRepo> repoProvider,
      Provider<Store<Unit, List<AnnouncementData>>> storeProvider,
      Provider<AnnouncementMapper> mapperProvider, Provider<SharedPreferences> preferencesProvider) {
    return new AnnouncementRepoImpl_Factory(repoProvider, storeProvider, mapperProvider, preferencesProvider);
  }

  public static AnnouncementRepoImpl newInstance(MediaRepo repo,
      Store<Unit, List<AnnouncementData>> store, AnnouncementMapper mapper,
      SharedPreferences preferences) {
    // Argument order must match the AnnouncementRepoImpl constructor: media repo, store, mapper,
    // preferences.
    return new AnnouncementRepoImpl(repo, store, mapper, preferences);
  }
}

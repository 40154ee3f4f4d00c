/*
 * Builds the announcement Store, keyed by Unit and holding a list of AnnouncementData, for
 * Dagger's object graph. get() takes the context, announcement API, Moshi and play-record DAO from
 * their providers at call time and passes them to the static provideAnnouncementStore, which hands
 * them to the AnnouncementModule singleton. create wraps the four providers, and the static method
 * lets callers build a store without a factory instance. The scope metadata marks the binding as
 * singleton, but this class keeps no store of its own, so reuse depends on Dagger's scoping.
 */
package com.syrinia.core_repo.announcement;

import android.content.Context;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.AnnouncementApi;
import com.syrinia.core_repo.api.response.AnnouncementData;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnnouncementModule_ProvideAnnouncementStoreFactory implements Factory<Store<Unit, List<AnnouncementData>>> {
  /**
   * The providers are only stored here, so no dependency is resolved until get() runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AnnouncementApi> announcementApiProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<PlayRecordDao> playRecordDaoProvider;

  public AnnouncementModule_ProvideAnnouncementStoreFactory(Provider<Context> contextProvider,
      Provider<AnnouncementApi> announcementApiProvider, Provider<Moshi> moshiProvider,
      Provider<PlayRecordDao> playRecordDaoProvider) {
    this.contextProvider = contextProvider;
    this.announcementApiProvider = announcementApiProvider;
    this.moshiProvider = moshiProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
  }

  @Override
  public Store<Unit, List<AnnouncementData>> get() {
    // Each get() call asks all four providers again and calls the module again, so reuse of one
    // store relies on the scoped binding that wraps this factory.
    return provideAnnouncementStore(contextProvider.get(), announcementApiProvider.get(), moshiProvider.get(), playRecordDaoProvider.get());
  }

  public static AnnouncementModule_ProvideAnnouncementStoreFactory create(
      Provider<Context> contextProvider, Provider<AnnouncementApi> announcementApiProvider,
      Provider<Moshi> moshiProvider, Provider<PlayRecordDao> playRecordDaoProvider) {
    return new AnnouncementModule_ProvideAnnouncementStoreFactory(contextProvider, announcementApiProvider, moshiProvider, playRecordDaoProvider);
  }

  public static Store<Unit, List<AnnouncementData>> provideAnnouncementStore(Context context,
      AnnouncementApi announcementApi, Moshi moshi, PlayRecordDao playRecordDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(AnnouncementModule.INSTANCE.provideAnnouncementStore(context, announcementApi, moshi, playRecordDao));
  }
}

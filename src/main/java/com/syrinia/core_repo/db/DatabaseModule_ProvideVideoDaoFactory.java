/*
 * Dagger factory that supplies a VideoDao by passing the provided AppDatabase to DatabaseModule.
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.video.VideoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideVideoDaoFactory implements Factory<VideoDao> {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideVideoDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoDao get() {
    // Each get() asks the provider for the database and then calls the module again, because this
    // factory keeps no instance of its own.
    return provideVideoDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideVideoDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideVideoDaoFactory(module, databaseProvider);
  }

  public static VideoDao provideVideoDao(DatabaseModule instance, AppDatabase database) {
    // checkNotNullFromProvides turns a null return from provideVideoDao into a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDao(database));
  }
}

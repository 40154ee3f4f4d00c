/*
 * Supplies the PlayRecordDao by resolving the AppDatabase and passing it to providePlayRecordDao
 * on the stored DatabaseModule. This factory keeps no result, so each get() repeats both steps.
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.play_record.PlayRecordDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePlayRecordDaoFactory implements Factory<PlayRecordDao> {
  public final DatabaseModule module;

  /**
   * Resolved on every get(), so the database binding's own scope decides whether each call sees
   * the same AppDatabase.
   */
  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidePlayRecordDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlayRecordDao get() {
    return providePlayRecordDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePlayRecordDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePlayRecordDaoFactory(module, databaseProvider);
  }

  public static PlayRecordDao providePlayRecordDao(DatabaseModule instance, AppDatabase database) {
    // checkNotNullFromProvides turns a null DAO from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayRecordDao(database));
  }
}

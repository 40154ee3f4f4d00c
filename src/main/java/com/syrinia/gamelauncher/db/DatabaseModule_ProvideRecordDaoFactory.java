/*
 * Supplies RecordDao by resolving the AppDatabase from its provider and asking
 * DatabaseModule.provideRecordDao for the DAO, rejecting null.
 */
package com.syrinia.gamelauncher.db;

import com.syrinia.core_repo.record.RecordDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideRecordDaoFactory implements Factory<RecordDao> {
  private final DatabaseModule module;

  /**
   * The DAO comes from whatever database this provider hands back on each get call.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRecordDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecordDao get() {
    // Each call resolves the database first and then calls the module again, since this factory
    // stores no result.
    return provideRecordDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecordDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecordDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so injected RecordDao values are
   * never null.
   */
  public static RecordDao provideRecordDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecordDao(database));
  }
}

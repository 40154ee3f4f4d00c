/*
 * Supplies TipDao by resolving the AppDatabase from its provider and passing it to
 * DatabaseModule.provideTipDao, which must not return null.
 */
package com.syrinia.gamelauncher.db;

import com.syrinia.core_repo.tip.TipDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideTipDaoFactory implements Factory<TipDao> {
  private final DatabaseModule module;

  /**
   * Resolved anew on each get call; the DAO belongs to the database it returns.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideTipDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TipDao get() {
    // Building the database happens before the module call, and the DAO is not cached here.
    return provideTipDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideTipDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTipDaoFactory(module, databaseProvider);
  }

  /**
   * Lets a caller with the database in hand skip the provider; a null DAO throws
   * NullPointerException.
   */
  public static TipDao provideTipDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTipDao(database));
  }
}

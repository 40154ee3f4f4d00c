/*
 * Dagger factory that supplies a TipDao by asking DatabaseModule for it, given the AppDatabase
 * from the injected provider.
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.tip.TipDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideTipDaoFactory implements Factory<TipDao> {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideTipDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TipDao get() {
    // The database is fetched from the provider on each call, and nothing here caches the DAO, so
    // each get() asks the module again.
    return provideTipDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideTipDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTipDaoFactory(module, databaseProvider);
  }

  public static TipDao provideTipDao(DatabaseModule instance, AppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module's provides method returns
    // null, so a null DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTipDao(database));
  }
}

/*
 * Supplies NewsDao by resolving the AppDatabase from its provider and passing it to
 * DatabaseModule.provideNewsDao, which must not return null.
 */
package com.syrinia.gamelauncher.db;

import com.syrinia.core_repo.news.dao.NewsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideNewsDaoFactory implements Factory<NewsDao> {
  private final DatabaseModule module;

  /**
   * Source of the database the DAO is drawn from, resolved anew on each get call.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideNewsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsDao get() {
    // The database is resolved before the module method is called; nothing here keeps the returned
    // DAO.
    return provideNewsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideNewsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNewsDaoFactory(module, databaseProvider);
  }

  /**
   * Usable without a provider when the database is already at hand; a null DAO throws
   * NullPointerException.
   */
  public static NewsDao provideNewsDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDao(database));
  }
}

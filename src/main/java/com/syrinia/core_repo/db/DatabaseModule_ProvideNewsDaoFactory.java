/*
 * Returns the NewsDao obtained from DatabaseModule.provideNewsDao, which receives the database
 * resolved from databaseProvider. The module object is fixed when create() runs and is used for
 * every get().
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.news.dao.NewsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, so whether two requests share one
 * NewsDao depends only on what the module method returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideNewsDaoFactory implements Factory<NewsDao> {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideNewsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsDao get() {
    return provideNewsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideNewsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNewsDaoFactory(module, databaseProvider);
  }

  public static NewsDao provideNewsDao(DatabaseModule instance, AppDatabase database) {
    // A null from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDao(database));
  }
}

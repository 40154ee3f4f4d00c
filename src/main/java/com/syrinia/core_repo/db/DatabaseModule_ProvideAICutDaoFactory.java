/*
 * Obtains the AICutDao from the AppDatabase by calling provideAICutDao on the DatabaseModule
 * object passed to create(). Each get() resolves the database provider and asks the module again,
 * and the factory does no caching of its own.
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.ai_cut.AICutDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAICutDaoFactory implements Factory<AICutDao> {
  /**
   * provideAICutDao is an instance method, so this module object must be non-null whenever get()
   * runs.
   */
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideAICutDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AICutDao get() {
    return provideAICutDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideAICutDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAICutDaoFactory(module, databaseProvider);
  }

  public static AICutDao provideAICutDao(DatabaseModule instance, AppDatabase database) {
    // A null DAO from the module raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAICutDao(database));
  }
}

/*
 * Supplies the AppDao by resolving the AppDatabase and passing it, together with the held
 * DatabaseModule, to provideAppDao. The module object is given once to create() and reused on
 * every get(). The binding is unscoped, so the module method runs again for each request.
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.app.dao.AppDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAppDaoFactory implements Factory<AppDao> {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideAppDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppDao get() {
    return provideAppDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideAppDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAppDaoFactory(module, databaseProvider);
  }

  public static AppDao provideAppDao(DatabaseModule instance, AppDatabase database) {
    // checkNotNullFromProvides rejects a null return with a NullPointerException, so this method
    // never hands back a null AppDao.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDao(database));
  }
}

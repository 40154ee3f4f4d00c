/*
 * Dagger factory that supplies a UserDao from DatabaseModule, using whatever AppDatabase the
 * provider yields.
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.user.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The database is resolved on each call and the result is not stored here, so the module's
    // provideUserDao runs once per get().
    return provideUserDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(DatabaseModule instance, AppDatabase database) {
    // Throws NullPointerException instead of handing out null when the module returns no DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}

/*
 * Supplies UserDao by resolving the AppDatabase from its provider and asking
 * DatabaseModule.provideUserDao for the DAO, rejecting null.
 */
package com.syrinia.gamelauncher.db;

import com.syrinia.core_repo.user.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  /**
   * Each get call takes the database from here, and the DAO is drawn from that instance.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The database is resolved first and the module is called on every request, because nothing is
    // kept between calls.
    return provideUserDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so an injected UserDao is never null.
   */
  public static UserDao provideUserDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}

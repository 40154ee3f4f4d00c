/*
 * Supplies ForumDao by resolving the AppDatabase from its provider and asking
 * DatabaseModule.provideForumDao for the DAO, rejecting null.
 */
package com.syrinia.gamelauncher.db;

import com.syrinia.core_repo.forum.ForumDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideForumDaoFactory implements Factory<ForumDao> {
  private final DatabaseModule module;

  /**
   * Whatever database this provider returns on each get call is the one the DAO comes from.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideForumDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ForumDao get() {
    // No caching happens here: every call resolves the database and calls the module again.
    return provideForumDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideForumDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideForumDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so an injected ForumDao is never null.
   */
  public static ForumDao provideForumDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideForumDao(database));
  }
}

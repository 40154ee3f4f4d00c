/*
 * Provides the ForumDao by asking the held DatabaseModule for it, given the AppDatabase resolved
 * on each get(). The binding has no scope, so the module method runs again whenever a ForumDao is
 * requested.
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.forum.ForumDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideForumDaoFactory implements Factory<ForumDao> {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideForumDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ForumDao get() {
    // The database is resolved before the module call, so a failure to build the database surfaces
    // here as well.
    return provideForumDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideForumDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideForumDaoFactory(module, databaseProvider);
  }

  public static ForumDao provideForumDao(DatabaseModule instance, AppDatabase database) {
    // A null result from provideForumDao becomes a NullPointerException at this point instead of a
    // null value in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideForumDao(database));
  }
}

/*
 * Obtains the ReelCommentDao from the held DatabaseModule, passing it the AppDatabase resolved
 * from databaseProvider. create() fixes both the module and the provider, and each get() resolves
 * the database and asks the module again, with no caching here.
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.reel.comment.ReelCommentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideReelCommentDaoFactory implements Factory<ReelCommentDao> {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideReelCommentDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReelCommentDao get() {
    // The database provider runs first; if it throws, the module is never called.
    return provideReelCommentDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideReelCommentDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideReelCommentDaoFactory(module, databaseProvider);
  }

  public static ReelCommentDao provideReelCommentDao(DatabaseModule instance,
      AppDatabase database) {
    // A null ReelCommentDao from the module fails here with a NullPointerException, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideReelCommentDao(database));
  }
}

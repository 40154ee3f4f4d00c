/*
 * Supplies DisplayTagsDao by resolving the AppDatabase from its provider and passing it to
 * DatabaseModule.provideDisplayTagsDao, which must not return null.
 */
package com.syrinia.gamelauncher.db;

import com.syrinia.core_repo.display_tags.DisplayTagsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideDisplayTagsDaoFactory implements Factory<DisplayTagsDao> {
  private final DatabaseModule module;

  /**
   * The DAO is taken from whichever database this provider returns on that get call.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideDisplayTagsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DisplayTagsDao get() {
    // The database is resolved before the module method runs, so an error building it surfaces
    // here rather than inside the module.
    return provideDisplayTagsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideDisplayTagsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDisplayTagsDaoFactory(module, databaseProvider);
  }

  /**
   * Callers that already have the database can use this directly; a null DAO throws
   * NullPointerException.
   */
  public static DisplayTagsDao provideDisplayTagsDao(DatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayTagsDao(database));
  }
}

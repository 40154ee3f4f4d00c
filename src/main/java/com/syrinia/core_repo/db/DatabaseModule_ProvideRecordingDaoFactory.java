/*
 * Yields the RecordingDao by calling provideRecordingDao on the held DatabaseModule with the
 * AppDatabase resolved from its provider. The binding is unscoped, so every request runs the
 * module method again.
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.recording.RecordingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideRecordingDaoFactory implements Factory<RecordingDao> {
  /**
   * This is the module object given to create(). provideRecordingDao is an instance method, so the
   * module must be non-null whenever get() runs.
   */
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRecordingDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecordingDao get() {
    return provideRecordingDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecordingDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecordingDaoFactory(module, databaseProvider);
  }

  public static RecordingDao provideRecordingDao(DatabaseModule instance, AppDatabase database) {
    // If the module returns null, a NullPointerException is thrown here rather than a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordingDao(database));
  }
}

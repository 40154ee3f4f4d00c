/*
 * Supplies the AppDatabase by taking a Context from its provider, passing it to
 * DatabaseModule.provideDatabase and rejecting a null result.
 */
package com.syrinia.gamelauncher.db;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  /**
   * Resolved again on every get call, just before the module builds the database.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing here caches the database, so each call reaches the module again and any sharing of
    // one instance must come from the module or the provider that wraps this factory.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDatabase(DatabaseModule instance, Context context) {
    // Throws NullPointerException if the module method returns null instead of a database.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}

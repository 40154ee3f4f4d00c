/*
 * Creates the AppDatabase by handing the application-qualified Context to
 * DatabaseModule.provideDatabase. The binding is marked Singleton in its scope metadata, yet get()
 * here calls the module every time. A single shared database therefore depends on the component
 * wrapping this factory in a caching provider.
 */
package com.syrinia.core_repo.db;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is resolved fresh on each call before the module builds the database from it.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDatabase(DatabaseModule instance, Context context) {
    // Fails with a NullPointerException if the module returns no database.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}

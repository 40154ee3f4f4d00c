/*
 * Exposes a RoomTransactionRunner as the DatabaseTransactionRunner binding. get() resolves the
 * runner provider and passes the runner to provideDatabaseTransactionRunner on the held module.
 * The Singleton scope metadata describes the binding, while this factory itself never reuses
 * results.
 */
package com.syrinia.core_repo.db;

import com.syrinia.core_repo.DatabaseTransactionRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseTransactionRunnerFactory implements Factory<DatabaseTransactionRunner> {
  public final DatabaseModule module;

  /**
   * Yields the concrete runner that the module method receives. Code that injects the result sees
   * only the DatabaseTransactionRunner interface.
   */
  public final Provider<RoomTransactionRunner> runnerProvider;

  public DatabaseModule_ProvideDatabaseTransactionRunnerFactory(DatabaseModule module,
      Provider<RoomTransactionRunner> runnerProvider) {
    this.module = module;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public DatabaseTransactionRunner get() {
    return provideDatabaseTransactionRunner(module, runnerProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseTransactionRunnerFactory create(
      DatabaseModule module, Provider<RoomTransactionRunner> runnerProvider) {
    return new DatabaseModule_ProvideDatabaseTransactionRunnerFactory(module, runnerProvider);
  }

  public static DatabaseTransactionRunner provideDatabaseTransactionRunner(DatabaseModule instance,
      RoomTransactionRunner runner) {
    // A null runner returned by the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseTransactionRunner(runner));
  }
}

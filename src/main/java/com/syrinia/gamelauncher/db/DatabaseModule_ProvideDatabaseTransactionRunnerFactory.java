/*
 * Exposes a RoomTransactionRunner as a DatabaseTransactionRunner: get resolves the concrete runner
 * from its provider and hands it to DatabaseModule.provideDatabaseTransactionRunner, whose result
 * must not be null.
 */
package com.syrinia.gamelauncher.db;

import com.syrinia.core_repo.DatabaseTransactionRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseTransactionRunnerFactory implements Factory<DatabaseTransactionRunner> {
  private final DatabaseModule module;

  /**
   * Supplies the concrete runner; RoomTransactionRunner_Factory is one factory that can fill this
   * role, and it builds a new runner on each call.
   */
  private final Provider<RoomTransactionRunner> runnerProvider;

  public DatabaseModule_ProvideDatabaseTransactionRunnerFactory(DatabaseModule module,
      Provider<RoomTransactionRunner> runnerProvider) {
    this.module = module;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public DatabaseTransactionRunner get() {
    // The runner is resolved first, so a failure creating it, such as in opening the database,
    // surfaces before the module method runs.
    return provideDatabaseTransactionRunner(module, runnerProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseTransactionRunnerFactory create(
      DatabaseModule module, Provider<RoomTransactionRunner> runnerProvider) {
    return new DatabaseModule_ProvideDatabaseTransactionRunnerFactory(module, runnerProvider);
  }

  /**
   * Lets a caller that already holds a runner skip the provider; a null from the module throws
   * NullPointerException.
   */
  public static DatabaseTransactionRunner provideDatabaseTransactionRunner(DatabaseModule instance,
      RoomTransactionRunner runner) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseTransactionRunner(runner));
  }
}

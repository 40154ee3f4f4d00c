/*
 * Builds RoomTransactionRunner objects by calling its constructor with the AppDatabase taken from
 * a provider.
 */
package com.syrinia.gamelauncher.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomTransactionRunner_Factory implements Factory<RoomTransactionRunner> {
  private final Provider<AppDatabase> databaseProvider;

  public RoomTransactionRunner_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomTransactionRunner get() {
    // Every call makes a new runner; no null check is needed because a constructor result cannot
    // be null.
    return newInstance(databaseProvider.get());
  }

  public static RoomTransactionRunner_Factory create(Provider<AppDatabase> databaseProvider) {
    return new RoomTransactionRunner_Factory(databaseProvider);
  }

  /**
   * Lets a caller that already has the database build a runner without going through a provider.
   */
  public static RoomTransactionRunner newInstance(AppDatabase database) {
    return new RoomTransactionRunner(database);
  }
}

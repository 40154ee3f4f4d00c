/*
 * Dagger factory that builds a RoomTransactionRunner around the AppDatabase from the injected
 * provider.
 */
package com.syrinia.core_repo.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoomTransactionRunner_Factory implements Factory<RoomTransactionRunner> {
  public final Provider<AppDatabase> databaseProvider;

  public RoomTransactionRunner_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomTransactionRunner get() {
    // No instance is kept here, so each call creates a new runner with whatever database the
    // provider returns.
    return newInstance(databaseProvider.get());
  }

  public static RoomTransactionRunner_Factory create(Provider<AppDatabase> databaseProvider) {
    return new RoomTransactionRunner_Factory(databaseProvider);
  }

  /**
   * Static path that lets generated component code build a runner directly from a database it
   * already holds.
   */
  public static RoomTransactionRunner newInstance(AppDatabase database) {
    return new RoomTransactionRunner(database);
  }
}

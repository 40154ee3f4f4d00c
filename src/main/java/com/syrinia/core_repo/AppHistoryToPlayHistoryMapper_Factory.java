/*
 * Creates an AppHistoryToPlayHistoryMapper from the application Context, which is taken from the
 * provider each time get() runs. create() wires the factory once with that provider. newInstance
 * is the only construction path and get() uses it too, so a change to the constructor touches just
 * one call.
 */
package com.syrinia.core_repo;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppHistoryToPlayHistoryMapper_Factory implements Factory<AppHistoryToPlayHistoryMapper> {
  public final Provider<Context> contextProvider;

  public AppHistoryToPlayHistoryMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppHistoryToPlayHistoryMapper get() {
    // Each call builds a new mapper. The factory holds the provider, not a Context.
    return newInstance(contextProvider.get());
  }

  public static AppHistoryToPlayHistoryMapper_Factory create(Provider<Context> contextProvider) {
    return new AppHistoryToPlayHistoryMapper_Factory(contextProvider);
  }

  public static AppHistoryToPlayHistoryMapper newInstance(Context context) {
    return new AppHistoryToPlayHistoryMapper(context);
  }
}

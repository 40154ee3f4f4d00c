/*
 * Dagger factory for AppVisibility, which has no dependencies. create() returns one shared
 * factory, and each get() returns a new AppVisibility.
 */
package com.syrinia.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata here; get() keeps no instance and constructs
 * one on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppVisibility_Factory implements Factory<AppVisibility> {
  @Override
  public AppVisibility get() {
    return newInstance();
  }

  public static AppVisibility_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVisibility newInstance() {
    return new AppVisibility();
  }

  public static final class InstanceHolder {
    public static final AppVisibility_Factory INSTANCE = new AppVisibility_Factory();
  }
}

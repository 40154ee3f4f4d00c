/*
 * Creates SyncStateLoggerImpl, which has no dependencies. With no fields to vary, create() hands
 * out the one factory from InstanceHolder. Each get() call goes through newInstance to construct a
 * new logger, since no scope is declared.
 */
package com.syrinia.gamelauncher.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncStateLoggerImpl_Factory implements Factory<SyncStateLoggerImpl> {
  @Override
  public SyncStateLoggerImpl get() {
    return newInstance();
  }

  public static SyncStateLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncStateLoggerImpl newInstance() {
    return new SyncStateLoggerImpl();
  }

  public static final class InstanceHolder {
    public static final SyncStateLoggerImpl_Factory INSTANCE = new SyncStateLoggerImpl_Factory();
  }
}

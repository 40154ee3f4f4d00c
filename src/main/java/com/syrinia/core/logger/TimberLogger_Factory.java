/*
 * Creates a new TimberLogger on each get() call and needs no dependencies. Every create() call
 * returns one shared factory instance.
 */
package com.syrinia.core.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimberLogger_Factory implements Factory<TimberLogger> {
  @Override
  public TimberLogger get() {
    return newInstance();
  }

  public static TimberLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimberLogger newInstance() {
    return new TimberLogger();
  }

  /**
   * Under Java class initialization rules, INSTANCE is built only when the holder class is first
   * used, which happens in create().
   */
  public static final class InstanceHolder {
    public static final TimberLogger_Factory INSTANCE = new TimberLogger_Factory();
  }
}

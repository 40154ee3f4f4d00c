/*
 * Builds a new EpoxyInitializer on each get call through Dagger's Factory contract; the
 * initializer takes no dependencies, so one shared factory serves all callers.
 */
package com.syrinia.gamelauncher.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpoxyInitializer_Factory implements Factory<EpoxyInitializer> {
  @Override
  public EpoxyInitializer get() {
    return newInstance();
  }

  public static EpoxyInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpoxyInitializer newInstance() {
    return new EpoxyInitializer();
  }

  /**
   * Holder class defers creating the shared factory until create first reads INSTANCE, relying on
   * JVM class initialization to run it once.
   */
  public static final class InstanceHolder {
    public static final EpoxyInitializer_Factory INSTANCE = new EpoxyInitializer_Factory();
  }
}

/*
 * Supplies CrashlyticsInitializer objects, which need no dependencies, through one shared factory.
 * create returns the InstanceHolder singleton, while get and newInstance still construct a new
 * initializer each time.
 */
package com.syrinia.gamelauncher.initializer;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CrashlyticsInitializer_Factory implements Factory<CrashlyticsInitializer> {
  @Override
  public CrashlyticsInitializer get() {
    return newInstance();
  }

  public static CrashlyticsInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsInitializer newInstance() {
    return new CrashlyticsInitializer();
  }

  // The JVM initializes this holder class on first access to INSTANCE, so the single factory is
  // created lazily and without explicit locking.
  public static final class InstanceHolder {
    public static final CrashlyticsInitializer_Factory INSTANCE = new CrashlyticsInitializer_Factory();
  }
}

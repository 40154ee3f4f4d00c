/*
 * Supplies RxInitializer objects, which take no constructor arguments, through a single shared
 * factory returned by create. get and newInstance still build a new initializer every time.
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
public final class RxInitializer_Factory implements Factory<RxInitializer> {
  @Override
  public RxInitializer get() {
    return newInstance();
  }

  public static RxInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxInitializer newInstance() {
    return new RxInitializer();
  }

  // Lazy holder: the JVM initializes INSTANCE once, on first access, without explicit locking.
  public static final class InstanceHolder {
    public static final RxInitializer_Factory INSTANCE = new RxInitializer_Factory();
  }
}

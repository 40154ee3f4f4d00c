/*
 * Factory for FlipperInitializer, built with its no-argument constructor. create always returns
 * one shared factory, while get and newInstance build a new initializer on every call.
 */
package com.syrinia.gamelauncher.flipper;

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
public final class FlipperInitializer_Factory implements Factory<FlipperInitializer> {
  @Override
  public FlipperInitializer get() {
    return newInstance();
  }

  public static FlipperInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlipperInitializer newInstance() {
    return new FlipperInitializer();
  }

  // The JVM initialises this holder class on first access, which gives a thread-safe lazy
  // singleton.
  public static final class InstanceHolder {
    public static final FlipperInitializer_Factory INSTANCE = new FlipperInitializer_Factory();
  }
}

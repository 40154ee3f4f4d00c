/*
 * Dagger factory for PartialGamePostEntityMapper, which needs no dependencies. Each get call
 * builds a fresh mapper, while create always returns the one shared factory instance.
 */
package com.syrinia.core_repo.post;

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
public final class PartialGamePostEntityMapper_Factory implements Factory<PartialGamePostEntityMapper> {
  @Override
  public PartialGamePostEntityMapper get() {
    return newInstance();
  }

  public static PartialGamePostEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartialGamePostEntityMapper newInstance() {
    return new PartialGamePostEntityMapper();
  }

  // Holder class idiom: INSTANCE is created when the JVM first initialises this class, on the
  // first create call, with no explicit locking.
  public static final class InstanceHolder {
    public static final PartialGamePostEntityMapper_Factory INSTANCE = new PartialGamePostEntityMapper_Factory();
  }
}

/*
 * Supplies LocalStorageHelperImpl, which takes no dependencies, so one stateless factory is shared
 * through a holder class and each get() constructs a new helper.
 */
package com.syrinia.gamelauncher.storage.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageHelperImpl_Factory implements Factory<LocalStorageHelperImpl> {
  @Override
  public LocalStorageHelperImpl get() {
    return newInstance();
  }

  public static LocalStorageHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalStorageHelperImpl newInstance() {
    return new LocalStorageHelperImpl();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, and JVM
   * class initialization makes that creation happen once across threads.
   */
  public static final class InstanceHolder {
    public static final LocalStorageHelperImpl_Factory INSTANCE = new LocalStorageHelperImpl_Factory();
  }
}

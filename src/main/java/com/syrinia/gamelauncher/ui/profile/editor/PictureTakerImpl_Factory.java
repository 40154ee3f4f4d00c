/*
 * Dagger factory for PictureTakerImpl, which takes no dependencies. get() forwards to
 * newInstance(), and create() returns one shared factory kept in a holder class.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless, so every {@code get()} is a fresh instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PictureTakerImpl_Factory implements Factory<PictureTakerImpl> {
  @Override
  public PictureTakerImpl get() {
    return newInstance();
  }

  public static PictureTakerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureTakerImpl newInstance() {
    return new PictureTakerImpl();
  }

  /**
   * The JVM initializes INSTANCE on first access to this class, so create() needs no locking.
   */
  public static final class InstanceHolder {
    public static final PictureTakerImpl_Factory INSTANCE = new PictureTakerImpl_Factory();
  }
}

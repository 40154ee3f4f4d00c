/*
 * Supplies SegmentationStateRepoImpl, which has no dependencies, through one shared factory
 * object. The metadata marks the binding as Singleton.
 */
package com.syrinia.gamelauncher.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SegmentationStateRepoImpl_Factory implements Factory<SegmentationStateRepoImpl> {
  @Override
  public SegmentationStateRepoImpl get() {
    // Nothing here enforces the Singleton scope: each call builds a new repo, so having one shared
    // instance relies on how the component holds this factory.
    return newInstance();
  }

  public static SegmentationStateRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SegmentationStateRepoImpl newInstance() {
    return new SegmentationStateRepoImpl();
  }

  public static final class InstanceHolder {
    public static final SegmentationStateRepoImpl_Factory INSTANCE = new SegmentationStateRepoImpl_Factory();
  }
}

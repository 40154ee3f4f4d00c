/*
 * Produces SimpleReelToReelPreviewDataMapper instances that take no dependencies. create returns
 * one shared factory held in InstanceHolder, while each get builds a new mapper.
 */
package com.syrinia.gamelauncher.ui.reels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleReelToReelPreviewDataMapper_Factory implements Factory<SimpleReelToReelPreviewDataMapper> {
  @Override
  public SimpleReelToReelPreviewDataMapper get() {
    return newInstance();
  }

  public static SimpleReelToReelPreviewDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleReelToReelPreviewDataMapper newInstance() {
    // No scope is applied, so two calls to get never return the same mapper instance through this
    // factory.
    return new SimpleReelToReelPreviewDataMapper();
  }

  public static final class InstanceHolder {
    public static final SimpleReelToReelPreviewDataMapper_Factory INSTANCE = new SimpleReelToReelPreviewDataMapper_Factory();
  }
}

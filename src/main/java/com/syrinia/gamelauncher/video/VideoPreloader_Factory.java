/*
 * Builds VideoPreloader through its no-argument constructor. Because the factory holds no state,
 * create() always returns the one shared factory from InstanceHolder, while get() still returns a
 * new preloader on every call.
 */
package com.syrinia.gamelauncher.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPreloader_Factory implements Factory<VideoPreloader> {
  @Override
  public VideoPreloader get() {
    return newInstance();
  }

  public static VideoPreloader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoPreloader newInstance() {
    return new VideoPreloader();
  }

  public static final class InstanceHolder {
    public static final VideoPreloader_Factory INSTANCE = new VideoPreloader_Factory();
  }
}

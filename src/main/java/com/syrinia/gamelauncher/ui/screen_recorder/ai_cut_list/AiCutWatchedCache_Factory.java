/*
 * Creates AiCutWatchedCache with its no-argument constructor. The factory holds no state, so
 * create() returns one shared instance. get() and newInstance() still build a new cache on each
 * call; reuse as a singleton is only recorded in the scope metadata.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AiCutWatchedCache_Factory implements Factory<AiCutWatchedCache> {
  @Override
  public AiCutWatchedCache get() {
    return newInstance();
  }

  public static AiCutWatchedCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AiCutWatchedCache newInstance() {
    return new AiCutWatchedCache();
  }

  public static final class InstanceHolder {
    public static final AiCutWatchedCache_Factory INSTANCE = new AiCutWatchedCache_Factory();
  }
}

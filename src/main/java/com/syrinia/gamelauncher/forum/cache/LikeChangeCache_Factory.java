/*
 * Creates LikeChangeCache instances, which need no dependencies, for Dagger.
 */
package com.syrinia.gamelauncher.forum.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LikeChangeCache_Factory implements Factory<LikeChangeCache> {
  @Override
  public LikeChangeCache get() {
    return newInstance();
  }

  public static LikeChangeCache_Factory create() {
    // All callers share one stateless factory, which the holder class creates on the first
    // create() call. Even so, get() still builds a new cache every time.
    return InstanceHolder.INSTANCE;
  }

  public static LikeChangeCache newInstance() {
    return new LikeChangeCache();
  }

  private static final class InstanceHolder {
    private static final LikeChangeCache_Factory INSTANCE = new LikeChangeCache_Factory();
  }
}

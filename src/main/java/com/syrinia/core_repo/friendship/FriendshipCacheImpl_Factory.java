/*
 * Supplies FriendshipCacheImpl, which needs no dependencies, for dependency injection.
 */
package com.syrinia.core_repo.friendship;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendshipCacheImpl_Factory implements Factory<FriendshipCacheImpl> {
  @Override
  public FriendshipCacheImpl get() {
    return newInstance();
  }

  // Returns the one shared factory from InstanceHolder, since a factory with no fields has nothing
  // to vary.
  public static FriendshipCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendshipCacheImpl newInstance() {
    return new FriendshipCacheImpl();
  }

  // The JVM initialises this holder class on first access, so the shared factory is created lazily
  // and only once.
  public static final class InstanceHolder {
    public static final FriendshipCacheImpl_Factory INSTANCE = new FriendshipCacheImpl_Factory();
  }
}

/*
 * Creates InviterToFriendshipMapper for injection. The mapper needs no dependencies, so the single
 * factory from InstanceHolder serves every caller.
 */
package com.syrinia.gamelauncher.ui.friendship.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviterToFriendshipMapper_Factory implements Factory<InviterToFriendshipMapper> {
  @Override
  public InviterToFriendshipMapper get() {
    // Each call returns a new mapper from the no-argument constructor, so callers never share a
    // mapper through this factory.
    return newInstance();
  }

  public static InviterToFriendshipMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviterToFriendshipMapper newInstance() {
    return new InviterToFriendshipMapper();
  }

  public static final class InstanceHolder {
    public static final InviterToFriendshipMapper_Factory INSTANCE = new InviterToFriendshipMapper_Factory();
  }
}

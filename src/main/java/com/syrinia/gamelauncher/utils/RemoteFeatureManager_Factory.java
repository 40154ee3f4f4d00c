/*
 * Creates RemoteFeatureManager, which takes no constructor arguments. The factory is stateless, so
 * create() returns the single InstanceHolder instance. Although the type carries Singleton scope
 * metadata, get() builds a new manager on every call, leaving instance sharing to whatever wraps
 * this factory.
 */
package com.syrinia.gamelauncher.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteFeatureManager_Factory implements Factory<RemoteFeatureManager> {
  @Override
  public RemoteFeatureManager get() {
    return newInstance();
  }

  public static RemoteFeatureManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteFeatureManager newInstance() {
    return new RemoteFeatureManager();
  }

  public static final class InstanceHolder {
    public static final RemoteFeatureManager_Factory INSTANCE = new RemoteFeatureManager_Factory();
  }
}

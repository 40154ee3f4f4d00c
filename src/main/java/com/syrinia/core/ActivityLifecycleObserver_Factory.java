/*
 * Dagger factory for ActivityLifecycleObserver, which takes no dependencies. One shared factory
 * object serves every caller, and get() simply constructs a new observer.
 */
package com.syrinia.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivityLifecycleObserver_Factory implements Factory<ActivityLifecycleObserver> {
  @Override
  public ActivityLifecycleObserver get() {
    return newInstance();
  }

  public static ActivityLifecycleObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityLifecycleObserver newInstance() {
    return new ActivityLifecycleObserver();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and JVM class
   * initialisation runs that setup exactly once.
   */
  public static final class InstanceHolder {
    public static final ActivityLifecycleObserver_Factory INSTANCE = new ActivityLifecycleObserver_Factory();
  }
}

/*
 * Supplies SplashViewModel instances to the dependency graph. Because the view model takes no
 * arguments, the factory holds no state, and one shared instance of it serves every request.
 */
package com.syrinia.gamelauncher.ui.splash.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  @Override
  public SplashViewModel get() {
    return newInstance();
  }

  public static SplashViewModel_Factory create() {
    // Returns the same holder instance on every call. The holder class is loaded and the instance
    // built only on first access.
    return InstanceHolder.INSTANCE;
  }

  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }

  public static final class InstanceHolder {
    public static final SplashViewModel_Factory INSTANCE = new SplashViewModel_Factory();
  }
}

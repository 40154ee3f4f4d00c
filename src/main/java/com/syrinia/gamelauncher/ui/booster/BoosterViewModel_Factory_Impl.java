/*
 * Adapts BoosterViewModel_Factory to the BoosterViewModel.Factory interface by passing pkgName and
 * shortcutMode straight to its get method.
 */
package com.syrinia.gamelauncher.ui.booster;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoosterViewModel_Factory_Impl implements BoosterViewModel.Factory {
  public final BoosterViewModel_Factory delegateFactory;

  public BoosterViewModel_Factory_Impl(BoosterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BoosterViewModel create(String pkgName, boolean shortcutMode) {
    return delegateFactory.get(pkgName, shortcutMode);
  }

  // InstanceFactory wraps a single Impl, so every get() on the returned provider yields that same
  // object.
  public static Provider<BoosterViewModel.Factory> create(BoosterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BoosterViewModel_Factory_Impl(delegateFactory));
  }
}

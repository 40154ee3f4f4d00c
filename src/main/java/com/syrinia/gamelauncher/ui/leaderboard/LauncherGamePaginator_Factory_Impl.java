/*
 * Implements LauncherGamePaginator.Factory by forwarding each create call to the generated
 * delegate. The static create wraps a single implementation in an InstanceFactory, so that
 * provider returns the same Factory object each time.
 */
package com.syrinia.gamelauncher.ui.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LauncherGamePaginator_Factory_Impl implements LauncherGamePaginator.Factory {
  public final LauncherGamePaginator_Factory delegateFactory;

  public LauncherGamePaginator_Factory_Impl(LauncherGamePaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LauncherGamePaginator create(String packageName) {
    // Dagger does not cache here, so each call yields a new paginator.
    return delegateFactory.get(packageName);
  }

  public static Provider<LauncherGamePaginator.Factory> create(
      LauncherGamePaginator_Factory delegateFactory) {
    return InstanceFactory.create(new LauncherGamePaginator_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts YTAuthViewModel_Factory to the YTAuthViewModel.Factory interface by forwarding
 * create(authenticator) to the delegate's get.
 */
package com.syrinia.gamelauncher.ui.youtube.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class YTAuthViewModel_Factory_Impl implements YTAuthViewModel.Factory {
  public final YTAuthViewModel_Factory delegateFactory;

  public YTAuthViewModel_Factory_Impl(YTAuthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YTAuthViewModel create(YTAuthenticator ytAuthenticator) {
    return delegateFactory.get(ytAuthenticator);
  }

  public static Provider<YTAuthViewModel.Factory> create(
      YTAuthViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single Impl, so every get() on the returned provider yields the
    // same factory object.
    return InstanceFactory.create(new YTAuthViewModel_Factory_Impl(delegateFactory));
  }
}

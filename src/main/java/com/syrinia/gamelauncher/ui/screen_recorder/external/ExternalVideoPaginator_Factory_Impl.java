/*
 * Adapts ExternalVideoPaginator_Factory to the ExternalVideoPaginator.Factory interface that
 * ExternalVideoViewModel_Factory receives. create(isReduced) forwards straight to the delegate's
 * get.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExternalVideoPaginator_Factory_Impl implements ExternalVideoPaginator.Factory {
  public final ExternalVideoPaginator_Factory delegateFactory;

  public ExternalVideoPaginator_Factory_Impl(ExternalVideoPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalVideoPaginator create(boolean isReduced) {
    return delegateFactory.get(isReduced);
  }

  public static Provider<ExternalVideoPaginator.Factory> create(
      ExternalVideoPaginator_Factory delegateFactory) {
    // InstanceFactory returns this single adapter object from every get, so all consumers share
    // one Impl.
    return InstanceFactory.create(new ExternalVideoPaginator_Factory_Impl(delegateFactory));
  }
}

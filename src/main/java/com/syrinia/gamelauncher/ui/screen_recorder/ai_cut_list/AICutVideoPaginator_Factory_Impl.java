/*
 * Adapts AICutVideoPaginator_Factory to the AICutVideoPaginator.Factory interface by forwarding
 * each create(gameTag, scope) call unchanged to the delegate's get().
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class AICutVideoPaginator_Factory_Impl implements AICutVideoPaginator.Factory {
  public final AICutVideoPaginator_Factory delegateFactory;

  public AICutVideoPaginator_Factory_Impl(AICutVideoPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AICutVideoPaginator create(String gameTag, CoroutineScope scope) {
    return delegateFactory.get(gameTag, scope);
  }

  public static Provider<AICutVideoPaginator.Factory> create(
      AICutVideoPaginator_Factory delegateFactory) {
    // InstanceFactory wraps one adapter as a Provider, so every lookup through it returns that
    // same factory object.
    return InstanceFactory.create(new AICutVideoPaginator_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts SegmentationJobQueue_Factory to the SegmentationJobQueue.Factory interface by forwarding
 * create(scope) to its get(scope).
 */
package com.syrinia.gamelauncher.services.highlight;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SegmentationJobQueue_Factory_Impl implements SegmentationJobQueue.Factory {
  public final SegmentationJobQueue_Factory delegateFactory;

  public SegmentationJobQueue_Factory_Impl(SegmentationJobQueue_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SegmentationJobQueue create(CoroutineScope scope) {
    return delegateFactory.get(scope);
  }

  // Wraps a single adapter in an InstanceFactory, so every get on the returned Provider yields
  // that same adapter object.
  public static Provider<SegmentationJobQueue.Factory> create(
      SegmentationJobQueue_Factory delegateFactory) {
    return InstanceFactory.create(new SegmentationJobQueue_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts RecordingPaginator_Factory to the RecordingPaginator.Factory interface and forwards each
 * create call with its arguments unchanged.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingPaginator_Factory_Impl implements RecordingPaginator.Factory {
  public final RecordingPaginator_Factory delegateFactory;

  public RecordingPaginator_Factory_Impl(RecordingPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecordingPaginator create(String videoId, boolean isHdr) {
    return delegateFactory.get(videoId, isHdr);
  }

  /**
   * Wraps one adapter instance in a provider that returns that same instance on every get.
   */
  public static Provider<RecordingPaginator.Factory> create(RecordingPaginator_Factory delegateFactory) {
    return InstanceFactory.create(new RecordingPaginator_Factory_Impl(delegateFactory));
  }
}

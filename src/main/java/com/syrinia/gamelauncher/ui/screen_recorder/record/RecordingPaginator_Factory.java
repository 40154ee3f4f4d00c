/*
 * Builds RecordingPaginator objects from two values the caller gives at creation time, a video id
 * and an HDR flag, plus an application Context taken from a provider.
 * RecordingPaginator_Factory_Impl wraps this factory to expose the RecordingPaginator.Factory
 * interface.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RecordingPaginator_Factory {
  public final Provider<Context> contextProvider;

  public RecordingPaginator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the Context provider on every call, so the caller passes only the two runtime arguments.
   */
  public RecordingPaginator get(String videoId, boolean isHdr) {
    return newInstance(videoId, isHdr, contextProvider.get());
  }

  public static RecordingPaginator_Factory create(Provider<Context> contextProvider) {
    return new RecordingPaginator_Factory(contextProvider);
  }

  public static RecordingPaginator newInstance(String videoId, boolean isHdr, Context context) {
    return new RecordingPaginator(videoId, isHdr, context);
  }
}

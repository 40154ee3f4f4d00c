package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Hilt-generated (do not edit manually).
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
public final class MassVideoFrameRetriever_Factory implements Factory<MassVideoFrameRetriever> {
  public final Provider<Context> contextProvider;

  public MassVideoFrameRetriever_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MassVideoFrameRetriever get() {
    return newInstance(contextProvider.get());
  }

  public static MassVideoFrameRetriever_Factory create(Provider<Context> contextProvider) {
    return new MassVideoFrameRetriever_Factory(contextProvider);
  }

  public static MassVideoFrameRetriever newInstance(Context context) {
    return new MassVideoFrameRetriever(context);
  }
}

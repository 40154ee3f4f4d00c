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
public final class AICutCommandGenerator_Factory implements Factory<AICutCommandGenerator> {
  public final Provider<Context> contextProvider;

  public AICutCommandGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AICutCommandGenerator get() {
    return newInstance(contextProvider.get());
  }

  public static AICutCommandGenerator_Factory create(Provider<Context> contextProvider) {
    return new AICutCommandGenerator_Factory(contextProvider);
  }

  public static AICutCommandGenerator newInstance(Context context) {
    return new AICutCommandGenerator(context);
  }
}

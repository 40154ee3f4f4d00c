/*
 * Builds ExternalVideoPaginator instances. The caller passes the runtime flag isReduced, and the
 * Context comes from a provider. Each get call makes a new paginator.
 * ExternalVideoPaginator_Factory_Impl wraps this class to expose it as
 * ExternalVideoPaginator.Factory.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ExternalVideoPaginator_Factory {
  /**
   * Qualified as the application context, as the qualifier metadata above states.
   */
  public final Provider<Context> contextProvider;

  public ExternalVideoPaginator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public ExternalVideoPaginator get(boolean isReduced) {
    // The Context is resolved again on each call rather than stored, so the factory holds only the
    // provider.
    return newInstance(isReduced, contextProvider.get());
  }

  public static ExternalVideoPaginator_Factory create(Provider<Context> contextProvider) {
    return new ExternalVideoPaginator_Factory(contextProvider);
  }

  public static ExternalVideoPaginator newInstance(boolean isReduced, Context context) {
    return new ExternalVideoPaginator(isReduced, context);
  }
}

/*
 * Builds an OpenGraphParser by calling its constructor with a Context taken from the provider on
 * each get(). newInstance performs the same construction without a provider. No scope is recorded,
 * so every get() yields a new parser. No null check is needed because a constructor cannot return
 * null.
 */
package com.syrinia.gamelauncher.utils.extension;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OpenGraphParser_Factory implements Factory<OpenGraphParser> {
  public final Provider<Context> contextProvider;

  public OpenGraphParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenGraphParser get() {
    return newInstance(contextProvider.get());
  }

  public static OpenGraphParser_Factory create(Provider<Context> contextProvider) {
    return new OpenGraphParser_Factory(contextProvider);
  }

  public static OpenGraphParser newInstance(Context context) {
    return new OpenGraphParser(context);
  }
}

/*
 * Builds Media3VideoCompressor from the context selected by the ApplicationContext qualifier
 * rather than an activity context. get() fetches the context from its provider and passes it to
 * newInstance, which calls the constructor. With no scope declared, every call yields a new
 * compressor.
 */
package com.syrinia.gamelauncher.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Media3VideoCompressor_Factory implements Factory<Media3VideoCompressor> {
  // Held as a provider, so the context is only resolved when get() runs.
  public final Provider<Context> contextProvider;

  public Media3VideoCompressor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Media3VideoCompressor get() {
    return newInstance(contextProvider.get());
  }

  public static Media3VideoCompressor_Factory create(Provider<Context> contextProvider) {
    return new Media3VideoCompressor_Factory(contextProvider);
  }

  public static Media3VideoCompressor newInstance(Context context) {
    return new Media3VideoCompressor(context);
  }
}

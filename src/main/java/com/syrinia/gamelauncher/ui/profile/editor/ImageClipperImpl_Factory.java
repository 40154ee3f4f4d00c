/*
 * Builds ImageClipperImpl instances for Dagger, taking a Context from the provider on each get and
 * passing it to the constructor.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ImageClipperImpl_Factory implements Factory<ImageClipperImpl> {
  private final Provider<Context> contextProvider;

  public ImageClipperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageClipperImpl get() {
    // The Context is drawn on each call, and each call constructs a new ImageClipperImpl.
    return newInstance(contextProvider.get());
  }

  public static ImageClipperImpl_Factory create(Provider<Context> contextProvider) {
    return new ImageClipperImpl_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context and need no provider.
  public static ImageClipperImpl newInstance(Context context) {
    return new ImageClipperImpl(context);
  }
}

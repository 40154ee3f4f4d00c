/*
 * Supplies the VideoCache-qualified SimpleCache by asking VideoModule to build it from the
 * application Context and rejecting a null result. The binding is recorded as singleton-scoped.
 * Both the cache data source factory and VideoCacheUseCaseImpl take a SimpleCache under this
 * qualifier, so they share whatever instance this binding yields.
 */
package com.syrinia.gamelauncher.video;

import android.content.Context;

import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.gamelauncher.video.annotations.VideoCache",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class VideoModule_VideoCacheFactory implements Factory<SimpleCache> {
  public final VideoModule module;

  public final Provider<Context> contextProvider;

  public VideoModule_VideoCacheFactory(VideoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleCache get() {
    return videoCache(module, contextProvider.get());
  }

  public static VideoModule_VideoCacheFactory create(VideoModule module,
      Provider<Context> contextProvider) {
    return new VideoModule_VideoCacheFactory(module, contextProvider);
  }

  public static SimpleCache videoCache(VideoModule instance, Context context) {
    // checkNotNullFromProvides makes a null from the module fail here, before any consumer
    // receives the cache.
    return Preconditions.checkNotNullFromProvides(instance.videoCache(context));
  }
}

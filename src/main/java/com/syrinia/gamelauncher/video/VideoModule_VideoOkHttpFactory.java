/*
 * Supplies the VideoOkHttp-qualified OkHttpClient by calling VideoModule.videoOkHttp(), which
 * takes no inputs, and fails if that returns null. The cache data source factory receives this
 * client under the same qualifier, which keeps it under its own key, apart from any unqualified
 * OkHttpClient binding.
 */
package com.syrinia.gamelauncher.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.gamelauncher.video.annotations.VideoOkHttp")
@DaggerGenerated
public final class VideoModule_VideoOkHttpFactory implements Factory<OkHttpClient> {
  public final VideoModule module;

  public VideoModule_VideoOkHttpFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return videoOkHttp(module);
  }

  public static VideoModule_VideoOkHttpFactory create(VideoModule module) {
    return new VideoModule_VideoOkHttpFactory(module);
  }

  public static OkHttpClient videoOkHttp(VideoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.videoOkHttp());
  }
}

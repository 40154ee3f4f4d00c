/*
 * Constructs VideoProxyManagerImpl from the application Context and a VideoPreloader, both pulled
 * from providers when get() runs. The manager binding is recorded as singleton-scoped, while
 * VideoPreloader's binding carries no scope. The preloader this manager holds is therefore not
 * shared with other consumers through that binding.
 */
package com.syrinia.gamelauncher.video;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoProxyManagerImpl_Factory implements Factory<VideoProxyManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<VideoPreloader> preloaderProvider;

  public VideoProxyManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<VideoPreloader> preloaderProvider) {
    this.contextProvider = contextProvider;
    this.preloaderProvider = preloaderProvider;
  }

  @Override
  public VideoProxyManagerImpl get() {
    // Context is resolved before the preloader. newInstance lets callers with both values in hand
    // build the manager without providers.
    return newInstance(contextProvider.get(), preloaderProvider.get());
  }

  public static VideoProxyManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<VideoPreloader> preloaderProvider) {
    return new VideoProxyManagerImpl_Factory(contextProvider, preloaderProvider);
  }

  public static VideoProxyManagerImpl newInstance(Context context, VideoPreloader preloader) {
    return new VideoProxyManagerImpl(context, preloader);
  }
}

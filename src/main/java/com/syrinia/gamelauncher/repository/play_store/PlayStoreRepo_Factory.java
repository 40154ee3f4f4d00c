/*
 * Builds a PlayStoreRepo for Dagger from eight dependencies: a Context, an OkHttpClient, the
 * PackageManager, Moshi, an ImagePrefetch, coroutine dispatchers, FileUtils and the AppConfig. The
 * constructor only stores the eight providers, and nothing is resolved until get() runs. get()
 * then reads each provider once and passes the values to newInstance, which forwards them
 * unchanged to the PlayStoreRepo constructor. create() and newInstance are static forms that a
 * component or test can call without going through get().
 */
package com.syrinia.gamelauncher.repository.play_store;

import android.content.Context;
import android.content.pm.PackageManager;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core.utils.FileUtils;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * ApplicationContext and ExternalClient are recorded here because some of these dependencies are
 * requested under those qualifiers. Empty scope metadata leaves the binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.syrinia.core.di.ExternalClient"
})
@DaggerGenerated
public final class PlayStoreRepo_Factory implements Factory<PlayStoreRepo> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<PackageManager> packageManagerProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<ImagePrefetch> imagePrefetchProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<FileUtils> fileUtilsProvider;

  public final Provider<AppConfig> configProvider;

  // Providers are held rather than their values, so a provider that fails only does so when get()
  // is called.
  public PlayStoreRepo_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider, Provider<PackageManager> packageManagerProvider,
      Provider<Moshi> moshiProvider, Provider<ImagePrefetch> imagePrefetchProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<AppConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.moshiProvider = moshiProvider;
    this.imagePrefetchProvider = imagePrefetchProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PlayStoreRepo get() {
    // newInstance takes the same eight values in the same order as the constructor. Adding or
    // reordering a PlayStoreRepo parameter therefore means changing the fields, both static
    // methods and this call together.
    return newInstance(contextProvider.get(), clientProvider.get(), packageManagerProvider.get(), moshiProvider.get(), imagePrefetchProvider.get(), dispatchersProvider.get(), fileUtilsProvider.get(), configProvider.get());
  }

  public static PlayStoreRepo_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider, Provider<PackageManager> packageManagerProvider,
      Provider<Moshi> moshiProvider, Provider<ImagePrefetch> imagePrefetchProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<AppConfig> configProvider) {
    return new PlayStoreRepo_Factory(contextProvider, clientProvider, packageManagerProvider, moshiProvider, imagePrefetchProvider, dispatchersProvider, fileUtilsProvider, configProvider);
  }

  public static PlayStoreRepo newInstance(Context context, OkHttpClient client,
      PackageManager packageManager, Moshi moshi, ImagePrefetch imagePrefetch,
      AppCoroutineDispatchers dispatchers, FileUtils fileUtils, AppConfig config) {
    return new PlayStoreRepo(context, client, packageManager, moshi, imagePrefetch, dispatchers, fileUtils, config);
  }
}

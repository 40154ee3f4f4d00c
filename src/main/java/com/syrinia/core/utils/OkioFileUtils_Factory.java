/*
 * Builds OkioFileUtils from a FileSystem that is read from the provider on each get() call. Unlike
 * the module-based FileUtils factory, it calls the constructor directly and does no null check.
 */
package com.syrinia.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okio.FileSystem;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkioFileUtils_Factory implements Factory<OkioFileUtils> {
  public final Provider<FileSystem> fileSystemProvider;

  public OkioFileUtils_Factory(Provider<FileSystem> fileSystemProvider) {
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public OkioFileUtils get() {
    // The factory caches nothing, so each call constructs a new OkioFileUtils around the
    // FileSystem the provider currently returns.
    return newInstance(fileSystemProvider.get());
  }

  public static OkioFileUtils_Factory create(Provider<FileSystem> fileSystemProvider) {
    return new OkioFileUtils_Factory(fileSystemProvider);
  }

  public static OkioFileUtils newInstance(FileSystem fileSystem) {
    return new OkioFileUtils(fileSystem);
  }
}

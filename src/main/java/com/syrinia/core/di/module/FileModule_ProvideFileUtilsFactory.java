/*
 * Builds FileUtils by taking a FileSystem from its provider and passing it to the module's
 * provideFileUtils method. The provider is read on each get() call, so whether FileUtils instances
 * share one FileSystem depends on how the FileSystem binding is scoped.
 */
package com.syrinia.core.di.module;

import com.syrinia.core.utils.FileUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okio.FileSystem;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileModule_ProvideFileUtilsFactory implements Factory<FileUtils> {
  public final FileModule module;

  public final Provider<FileSystem> fileSystemProvider;

  public FileModule_ProvideFileUtilsFactory(FileModule module,
      Provider<FileSystem> fileSystemProvider) {
    this.module = module;
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public FileUtils get() {
    // The FileSystem is resolved here rather than in the constructor, so creating the factory does
    // not build its dependency.
    return provideFileUtils(module, fileSystemProvider.get());
  }

  public static FileModule_ProvideFileUtilsFactory create(FileModule module,
      Provider<FileSystem> fileSystemProvider) {
    return new FileModule_ProvideFileUtilsFactory(module, fileSystemProvider);
  }

  public static FileUtils provideFileUtils(FileModule instance, FileSystem fileSystem) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUtils(fileSystem));
  }
}

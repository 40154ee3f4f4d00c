/*
 * Supplies an okio FileSystem for injection by calling the module's provideFileSystem method and
 * rejecting a null result. get() and the static provideFileSystem share one path, so injected and
 * direct callers get the same checks.
 */
package com.syrinia.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okio.FileSystem;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileModule_ProvideFileSystemFactory implements Factory<FileSystem> {
  public final FileModule module;

  public FileModule_ProvideFileSystemFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public FileSystem get() {
    return provideFileSystem(module);
  }

  public static FileModule_ProvideFileSystemFactory create(FileModule module) {
    return new FileModule_ProvideFileSystemFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
   * FileSystem fails when it is provided rather than at first use.
   */
  public static FileSystem provideFileSystem(FileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileSystem());
  }
}

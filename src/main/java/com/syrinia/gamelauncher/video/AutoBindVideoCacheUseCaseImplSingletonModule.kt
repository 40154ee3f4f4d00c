/*
 * Hilt module installed in SingletonComponent, so any injection of VideoCacheUseCase anywhere in
 * the app is satisfied by a VideoCacheUseCaseImpl instance.
 */
package com.syrinia.gamelauncher.video

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@OriginatingElement(
  topLevelClass = VideoCacheUseCaseImpl::class
)
@Module
@InstallIn(SingletonComponent::class)
public abstract class AutoBindVideoCacheUseCaseImplSingletonModule {
  /**
   * Dagger obtains the parameter from VideoCacheUseCaseImpl's own binding and hands it out
   * unchanged under the interface type.
   */
  @Binds
  public abstract fun bindVideoCacheUseCaseImplAsVideoCacheUseCase(
      videoCacheUseCaseImpl: VideoCacheUseCaseImpl): VideoCacheUseCase
}

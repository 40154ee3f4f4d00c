/*
 * Hilt module installed in SingletonComponent, so any injection of VideoProxyManager anywhere in
 * the app is satisfied by a VideoProxyManagerImpl instance.
 */
package com.syrinia.gamelauncher.video

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@OriginatingElement(
  topLevelClass = VideoProxyManagerImpl::class
)
@Module
@InstallIn(SingletonComponent::class)
public abstract class AutoBindVideoProxyManagerImplSingletonModule {
  /**
   * Dagger obtains the parameter from VideoProxyManagerImpl's own binding and hands it out
   * unchanged under the interface type.
   */
  @Binds
  public abstract fun bindVideoProxyManagerImplAsVideoProxyManager(
      videoProxyManagerImpl: VideoProxyManagerImpl): VideoProxyManager
}

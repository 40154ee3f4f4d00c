/*
 * Hilt module installed in SingletonComponent, so anything in the app's dependency graph that asks
 * for ExoplayerProvider receives an ExoplayerProviderImpl.
 */
package com.syrinia.gamelauncher.video

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@OriginatingElement(
  topLevelClass = ExoplayerProviderImpl::class
)
@Module
@InstallIn(SingletonComponent::class)
public abstract class AutoBindExoplayerProviderImplSingletonModule {
  /**
   * Abstract with no body: Dagger supplies the implementation from its own binding and returns it
   * as the interface type.
   */
  @Binds
  public abstract fun bindExoplayerProviderImplAsExoplayerProvider(
      exoplayerProviderImpl: ExoplayerProviderImpl): ExoplayerProvider
}

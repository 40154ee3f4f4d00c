/*
 * Hilt module installed in the singleton component that binds SegmentationStateRepoImpl wherever
 * SegmentationStateRepo is injected; @Binds has Dagger hand over the implementation instance
 * directly, with no factory method body.
 */
package com.syrinia.gamelauncher.notification

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@OriginatingElement(topLevelClass = SegmentationStateRepoImpl::class)
@Module
@InstallIn(SingletonComponent::class)
@Suppress("UNUSED")
public abstract class AutoBindSegmentationStateRepoImplSingletonModule {
  @Binds
  public abstract fun bindSegmentationStateRepoImplAsSegmentationStateRepo(segmentationStateRepoImpl:
      SegmentationStateRepoImpl): SegmentationStateRepo
}

/*
 * Registers ReelUploaderImpl with Hilt as the ReelUploader for the app-wide singleton component,
 * so every ReelUploader injected there resolves to ReelUploaderImpl.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@OriginatingElement(topLevelClass = ReelUploaderImpl::class)
abstract class AutoBindReelUploaderImplSingletonModule {

  @Binds
  abstract fun bindReelUploaderImplAsReelUploader(reelUploaderImpl: ReelUploaderImpl): ReelUploader
}

/*
 * Hilt module, installed in the singleton component, that makes ReelRepoImpl the implementation
 * supplied wherever a ReelRepo is injected.
 */
package com.syrinia.gamelauncher.ui.reels

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@Module
@OriginatingElement(topLevelClass = ReelRepoImpl::class)
@InstallIn(SingletonComponent::class)
abstract class AutoBindReelRepoImplSingletonModule {
    @Binds
    abstract fun bindReelRepoImplAsReelRepo(reelRepoImpl: ReelRepoImpl): ReelRepo
}

/*
 * Hilt module, installed in SingletonComponent, that binds AICutSupportGameRepoImpl to
 * AICutSupportGameRepo. Any injection of the interface receives the implementation.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@OriginatingElement(topLevelClass = AICutSupportGameRepoImpl::class)
abstract class AutoBindAICutSupportGameRepoImplSingletonModule {

  @Binds
  abstract fun bindAICutSupportGameRepoImplAsAICutSupportGameRepo(impl: AICutSupportGameRepoImpl):
      AICutSupportGameRepo
}

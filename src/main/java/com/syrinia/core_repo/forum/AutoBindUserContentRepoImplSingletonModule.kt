/*
 * Hilt module that binds UserContentRepoImpl as UserContentRepo in the singleton component, so any
 * request for UserContentRepo receives the Impl; @OriginatingElement ties the module to that
 * class.
 */
package com.syrinia.core_repo.forum

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@OriginatingElement(topLevelClass = UserContentRepoImpl::class)
@Module
@InstallIn(SingletonComponent::class)
abstract class AutoBindUserContentRepoImplSingletonModule {

  @Binds
  abstract fun bindUserContentRepoImplAsUserContentRepo(
      userContentRepoImpl: UserContentRepoImpl
  ): UserContentRepo
}

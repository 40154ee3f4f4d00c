/*
 * Hilt binding, installed in the ViewModel component, that supplies UserPostRepositoryImpl
 * wherever a ViewModel asks for UserPostRepository.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class UserPostModule {

  @Binds
  abstract fun bindUserPostRepository(impl: UserPostRepositoryImpl): UserPostRepository
}

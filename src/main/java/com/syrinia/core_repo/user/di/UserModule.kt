/*
 * Hilt module in the singleton component that answers every request for UserRepo with
 * UserRepoImpl, which Hilt must be able to construct.
 */
package com.syrinia.core_repo.user.di

import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UserModule {
    @Binds
    abstract fun bindUserRepo(impl: UserRepoImpl): UserRepo
}

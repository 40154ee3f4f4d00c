/*
 * Hilt module installed in the singleton component that binds RewardRepoImpl as the implementation
 * of RewardRepo.
 */
package com.syrinia.core_repo

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@OriginatingElement(topLevelClass = RewardRepoImpl::class)
abstract class AutoBindRewardRepoImplSingletonModule {
    /**
     * Abstract binding: a request for RewardRepo is served by the injected RewardRepoImpl.
     */
    @Binds
    abstract fun bindRewardRepoImplAsRewardRepo(rewardRepoImpl: RewardRepoImpl): RewardRepo
}

/*
 * Hilt module in the singleton component that binds BannerRepoImpl to BannerRepo, so every
 * injection of BannerRepo receives the same singleton implementation.
 */
package com.syrinia.core_repo.banner

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent

@OriginatingElement(
    topLevelClass = BannerRepoImpl::class
)
@Module
@InstallIn(SingletonComponent::class)
public abstract class AutoBindBannerRepoImplSingletonModule {
    @Binds
    public abstract fun bindBannerRepoImplAsBannerRepo(bannerRepoImpl: BannerRepoImpl): BannerRepo
}

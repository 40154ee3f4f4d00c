/*
 * Tells Hilt to supply SettingRepoImpl wherever SettingRepo is injected, using one shared instance
 * in the singleton component.
 */
package com.syrinia.gamelauncher.ui.setting.general

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SettingRepoModule {
    @Binds
    @Singleton
    abstract fun bindSettingRepo(settingRepo: SettingRepoImpl): SettingRepo
}

/*
 * When a ProfileNavigator is injected within a fragment's scope, Hilt supplies a
 * ProfileNavigatorImpl, so fragments depend only on the interface.
 */
package com.syrinia.gamelauncher.ui.profile.di

import com.syrinia.gamelauncher.ui.profile.ProfileNavigator
import com.syrinia.gamelauncher.ui.profile.ProfileNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class ProfileModule {
    @Binds
    abstract fun bindsProfileNavigator(impl: ProfileNavigatorImpl): ProfileNavigator
}

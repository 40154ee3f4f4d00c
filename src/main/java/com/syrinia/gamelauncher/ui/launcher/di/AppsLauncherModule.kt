/*
 * Hilt binding for the fragment scope: wherever an AppsController.AppAction is injected, the
 * AppsLauncherFragment is supplied, so the controller's callbacks land on that fragment.
 */
package com.syrinia.gamelauncher.ui.launcher.di

import com.syrinia.gamelauncher.ui.launcher.AppsController
import com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class AppsLauncherModule {

    @Binds
    abstract fun bindAppAction(fragment: AppsLauncherFragment): AppsController.AppAction
}

/*
 * Binds LocalStorageHelper to LocalStorageHelperImpl in the activity component, scoped so that
 * each activity shares one helper instance.
 */
package com.syrinia.gamelauncher.storage.local

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
abstract class LocalStorageModule {

    @ActivityScoped
    @Binds
    abstract fun bindsLocalStorageHelper(impl: LocalStorageHelperImpl): LocalStorageHelper
}

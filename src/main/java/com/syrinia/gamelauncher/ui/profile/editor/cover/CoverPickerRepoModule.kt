/*
 * Binds CoverPickerRepoImpl as CoverPickerRepo with activity-retained scope, so every screen in
 * that scope shares one instance and its selection state.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class CoverPickerRepoModule {
    @ActivityRetainedScoped
    @Binds
    abstract fun bindCoverPickerRepo(impl: CoverPickerRepoImpl): CoverPickerRepo
}

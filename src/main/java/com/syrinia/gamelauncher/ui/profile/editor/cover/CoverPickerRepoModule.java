/*
 * Hilt module in the activity-retained component that makes injections of CoverPickerRepo receive
 * CoverPickerRepoImpl.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class CoverPickerRepoModule {

    /**
     * The scope shares one instance across configuration changes until the retained scope ends.
     */
    @Binds
    @ActivityRetainedScoped
    @NotNull
    public abstract CoverPickerRepo bindCoverPickerRepo(@NotNull CoverPickerRepoImpl impl);
}

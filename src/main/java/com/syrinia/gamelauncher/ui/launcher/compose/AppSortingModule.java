/*
 * Hilt module that supplies AppSortingRepoImpl wherever AppSortingRepo is injected in the
 * application-wide component.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class AppSortingModule {
    public AppSortingModule() {
    }

    @Binds
    @NotNull
    public abstract AppSortingRepo bindAppSortingRepo(@NotNull AppSortingRepoImpl impl);
}

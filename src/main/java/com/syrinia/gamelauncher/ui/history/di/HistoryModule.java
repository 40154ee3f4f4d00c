/*
 * Tells Hilt that, app-wide, each request for AppsHistoryDataManager gets an
 * AppsHistoryDataManagerImpl.
 */
package com.syrinia.gamelauncher.ui.history.di;

import com.syrinia.core_repo.history.AppsHistoryDataManager;
import com.syrinia.gamelauncher.ui.history.AppsHistoryDataManagerImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class HistoryModule {

    /**
     * Binds has no body to run, so Dagger must be able to build the implementation itself.
     */
    @Binds
    @NotNull
    public abstract AppsHistoryDataManager providerAppsHistoryDataModel(@NotNull AppsHistoryDataManagerImpl appsHistoryDataModel);
}

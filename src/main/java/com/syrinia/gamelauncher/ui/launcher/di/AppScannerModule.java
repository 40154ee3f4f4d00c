/*
 * Hilt module in the application-wide singleton component that maps two interfaces to their
 * implementations, so anything injecting AppScanner or PlayStatusRepo receives the matching Impl.
 */
package com.syrinia.gamelauncher.ui.launcher.di;

import com.syrinia.gamelauncher.repository.app.AppScanner;
import com.syrinia.gamelauncher.repository.app.AppScannerImpl;
import com.syrinia.gamelauncher.ui.launcher.PlayStatusRepo;
import com.syrinia.gamelauncher.ui.launcher.PlayStatusRepoImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class AppScannerModule {

    /**
     * Abstract binding with no body; Dagger reads only the parameter and return types.
     */
    @Binds
    public abstract AppScanner bindAppScanner(AppScannerImpl appScanner);

    @Binds
    public abstract PlayStatusRepo bindPlayStatusRepo(PlayStatusRepoImpl playStatusRepo);

}

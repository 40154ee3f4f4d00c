/*
 * Hilt module in the singleton component that binds LoginDelegate to two implementations, with a
 * qualifier on each binding so an injection site chooses the flow by annotating its LoginDelegate.
 */
package com.syrinia.gamelauncher.ui.login.di;

import com.syrinia.core.di.FacebookSignIn;
import com.syrinia.core.di.GoogleSignIn;
import com.syrinia.gamelauncher.ui.login.FacebookLogin;
import com.syrinia.gamelauncher.ui.login.GoogleLogin;
import com.syrinia.gamelauncher.ui.login.LoginDelegate;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
public abstract class LoginModule {

    /**
     * A LoginDelegate qualified with GoogleSignIn receives the GoogleLogin instance.
     */
    @GoogleSignIn
    @Binds
    @NotNull
    public abstract LoginDelegate bindsGoogleLogin(@NotNull GoogleLogin googleLogin);

    /**
     * A LoginDelegate qualified with FacebookSignIn receives the FacebookLogin instance.
     */
    @FacebookSignIn
    @Binds
    @NotNull
    public abstract LoginDelegate bindsFBLogin(@NotNull FacebookLogin facebookLogin);

}

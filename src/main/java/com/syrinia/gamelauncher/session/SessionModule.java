/*
 * Hilt binding that makes UserSessionImpl the implementation injected wherever UserSession is
 * requested across the application.
 */
package com.syrinia.gamelauncher.session;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.core_repo.user.UserSession;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * This Hilt module is provided for the {@link SingletonComponent} components.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public abstract class SessionModule {
    public static final int $stable = 0;

    @Singleton
    @Binds
    @NotNull
    public abstract UserSession bindsUserSession(@NotNull UserSessionImpl service);
}

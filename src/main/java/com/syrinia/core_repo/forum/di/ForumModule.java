/*
 * Hilt module in the singleton component that binds PostRepo to PostRepoImpl as a singleton, so
 * every injection of PostRepo shares one PostRepoImpl instance.
 */
package com.syrinia.core_repo.forum.di;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class ForumModule {
    @Binds
    @Singleton
    @NotNull
    public abstract com.syrinia.core_repo.forum.PostRepo bindForumRepo(@org.jetbrains.annotations.NotNull()
    com.syrinia.core_repo.forum.PostRepoImpl impl);

    public ForumModule() {
        super();
    }
}

/*
 * Tells Hilt to provide MediaRepoImpl wherever a MediaRepo is injected, with the binding installed
 * in the application-wide singleton component.
 */
package com.syrinia.core_repo.media;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
public abstract class MediaRepoModule {

    @Binds
    @NotNull
    public abstract MediaRepo bindMediaRepo(@NotNull MediaRepoImpl mediaRepoImpl);
}

/*
 * Hilt module in the singleton component that binds GameRepo to GameRepoImpl. The binding has no
 * scope annotation, so whether instances are shared depends on how GameRepoImpl is scoped.
 */
package com.syrinia.core_repo.game;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class GameModule {
    @Binds
    @NotNull
    public abstract com.syrinia.core_repo.game.GameRepo bindGameRepo(@org.jetbrains.annotations.NotNull()
    com.syrinia.core_repo.game.GameRepoImpl impl);

    public GameModule() {
        super();
    }
}

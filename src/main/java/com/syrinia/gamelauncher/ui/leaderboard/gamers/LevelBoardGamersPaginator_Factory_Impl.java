/*
 * Adapts LevelBoardGamersPaginator_Factory to the LevelBoardGamersPaginator.Factory interface by
 * forwarding create to its get.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LevelBoardGamersPaginator_Factory_Impl implements LevelBoardGamersPaginator.Factory {
    public final LevelBoardGamersPaginator_Factory delegateFactory;

    public LevelBoardGamersPaginator_Factory_Impl(LevelBoardGamersPaginator_Factory delegateFactory) {
        super();
        this.delegateFactory = delegateFactory;
    }

    @Override
    public LevelBoardGamersPaginator create(String value, boolean flag) {
        return this.delegateFactory.get(value, flag);
    }

    /**
     * Static create wraps one Impl in an InstanceFactory, so every get on the returned provider
     * yields that same object. It shares its name with the instance create above but takes the
     * delegate instead.
     */
    public static Provider<LevelBoardGamersPaginator.Factory> create(LevelBoardGamersPaginator_Factory delegateFactory) {
        return InstanceFactory.create(new LevelBoardGamersPaginator_Factory_Impl(delegateFactory));
    }
}

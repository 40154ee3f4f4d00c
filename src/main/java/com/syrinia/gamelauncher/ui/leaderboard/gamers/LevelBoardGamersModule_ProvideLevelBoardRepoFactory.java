/*
 * Supplies LevelBoardRepo on every get by taking a LevelBoardRepoImpl from its provider and
 * passing it to LevelBoardGamersModule.provideLevelBoardRepo, with no caching here.
 * checkNotNullFromProvides turns a null result into a failure instead of passing null on.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LevelBoardGamersModule_ProvideLevelBoardRepoFactory implements Factory<LevelBoardRepo> {
    /**
     * This provider is asked again on each get, so whether the impl is shared depends on the
     * provider's own scoping.
     */
    public final Provider<LevelBoardRepoImpl> implProvider;

    public LevelBoardGamersModule_ProvideLevelBoardRepoFactory(Provider<LevelBoardRepoImpl> implProvider) {
        super();
        this.implProvider = implProvider;
    }

    public static LevelBoardGamersModule_ProvideLevelBoardRepoFactory create(Provider<LevelBoardRepoImpl> implProvider) {
        return new LevelBoardGamersModule_ProvideLevelBoardRepoFactory(implProvider);
    }

    public static LevelBoardRepo provideLevelBoardRepo(LevelBoardRepoImpl impl) {
        return Preconditions.checkNotNullFromProvides(LevelBoardGamersModule.INSTANCE.provideLevelBoardRepo(impl));
    }

    @Override
    public LevelBoardRepo get() {
        return LevelBoardGamersModule_ProvideLevelBoardRepoFactory.provideLevelBoardRepo(this.implProvider.get());
    }
}

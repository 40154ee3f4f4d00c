/*
 * Builds a LevelBoardGamersPaginator from two values the caller supplies and a LevelBoardRepo
 * taken from the provider. It implements no Factory interface because get needs those runtime
 * arguments.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LevelBoardGamersPaginator_Factory {
    public final Provider<LevelBoardRepo> repoProvider;

    public LevelBoardGamersPaginator_Factory(Provider<LevelBoardRepo> repoProvider) {
        super();
        this.repoProvider = repoProvider;
    }

    public static LevelBoardGamersPaginator_Factory create(Provider<LevelBoardRepo> repoProvider) {
        return new LevelBoardGamersPaginator_Factory(repoProvider);
    }

    public static LevelBoardGamersPaginator newInstance(String value, boolean flag, LevelBoardRepo repo) {
        return new LevelBoardGamersPaginator(value, flag, repo);
    }

    public LevelBoardGamersPaginator get(String value, boolean flag) {
        // The repo is fetched on each call, so each paginator gets whatever instance the provider
        // returns at that moment.
        return LevelBoardGamersPaginator_Factory.newInstance(value, flag, this.repoProvider.get());
    }
}

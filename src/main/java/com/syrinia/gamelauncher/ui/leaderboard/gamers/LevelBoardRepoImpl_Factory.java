/*
 * Builds LevelBoardRepoImpl for injection: get takes a GameApi and a
 * LevelClearedUsersToLevelBoardUsersMapper from their providers and passes them, in that order, to
 * the constructor through newInstance. Its output type matches the Provider<LevelBoardRepoImpl>
 * that LevelBoardGamersModule_ProvideLevelBoardRepoFactory consumes.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers;

import com.syrinia.core_repo.api.GameApi;
import com.syrinia.gamelauncher.ui.leaderboard.repo.LevelClearedUsersToLevelBoardUsersMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LevelBoardRepoImpl_Factory implements Factory<LevelBoardRepoImpl> {
    public final Provider<GameApi> apiProvider;
    public final Provider<LevelClearedUsersToLevelBoardUsersMapper> mapperProvider;

    public LevelBoardRepoImpl_Factory(Provider<GameApi> apiProvider, Provider<LevelClearedUsersToLevelBoardUsersMapper> mapperProvider) {
        super();
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    public static LevelBoardRepoImpl_Factory create(Provider<GameApi> apiProvider, Provider<LevelClearedUsersToLevelBoardUsersMapper> mapperProvider) {
        return new LevelBoardRepoImpl_Factory(apiProvider, mapperProvider);
    }

    /**
     * This method is static, so callers that already hold both dependencies can build the repo
     * without providers, and each call makes a new instance.
     */
    public static LevelBoardRepoImpl newInstance(GameApi api, LevelClearedUsersToLevelBoardUsersMapper mapper) {
        return new LevelBoardRepoImpl(api, mapper);
    }

    @Override
    public LevelBoardRepoImpl get() {
        return LevelBoardRepoImpl_Factory.newInstance(this.apiProvider.get(), this.mapperProvider.get());
    }
}

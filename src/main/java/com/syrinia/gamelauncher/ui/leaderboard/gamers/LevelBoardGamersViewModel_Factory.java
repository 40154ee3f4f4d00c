/*
 * Builds LevelBoardGamersViewModel instances for injection: get pulls a paginator factory and a
 * SavedStateHandle from their providers and passes them, in that order, to the constructor through
 * newInstance.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LevelBoardGamersViewModel_Factory implements Factory<LevelBoardGamersViewModel> {
    /**
     * The view model receives the paginator factory itself, not a built paginator, and paginators
     * come only from its create(String, boolean).
     */
    public final Provider<LevelBoardGamersPaginator.Factory> paginatorFactoryProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public LevelBoardGamersViewModel_Factory(Provider<LevelBoardGamersPaginator.Factory> paginatorFactoryProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        super();
        this.paginatorFactoryProvider = paginatorFactoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static LevelBoardGamersViewModel_Factory create(Provider<LevelBoardGamersPaginator.Factory> paginatorFactoryProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new LevelBoardGamersViewModel_Factory(paginatorFactoryProvider, savedStateHandleProvider);
    }

    public static LevelBoardGamersViewModel newInstance(LevelBoardGamersPaginator.Factory paginatorFactory, SavedStateHandle savedStateHandle) {
        return new LevelBoardGamersViewModel(paginatorFactory, savedStateHandle);
    }

    @Override
    public LevelBoardGamersViewModel get() {
        // Nothing is cached here, so each get makes a new view model, and keeping one per screen
        // is up to whoever calls get.
        return LevelBoardGamersViewModel_Factory.newInstance(this.paginatorFactoryProvider.get(), this.savedStateHandleProvider.get());
    }
}

/*
 * Registers LevelBoardGamersViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts
 * the view model into a map of ViewModel bindings in ViewModelComponent, and KeyModule adds the
 * same class-name key to a key set in ActivityRetainedComponent.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = LevelBoardGamersViewModel.class)
public final class LevelBoardGamersViewModel_HiltModules {
    @dagger.Module
    @InstallIn(value = {ViewModelComponent.class})
    public abstract static class BindsModule {
        public BindsModule() {
            super();
        }

        @Binds
        @IntoMap
        @StringKey(value = "com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(LevelBoardGamersViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public static final class KeyModule {
        public KeyModule() {
            super();
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersViewModel";
        }
    }
}

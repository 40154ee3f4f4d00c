/*
 * Provides the view model key string as a Factory<String>: get calls the static provide, which
 * reads KeyModule.provide and rejects null through checkNotNullFromProvides. The factory holds no
 * state, so create always returns one shared instance.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class LevelBoardGamersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    /**
     * The JVM initializes the holder class only when create first touches INSTANCE, and its class
     * initialization rules mean concurrent first calls still build just one instance.
     */
    public static final class InstanceHolder {
        public static final LevelBoardGamersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

        static {
            INSTANCE = new LevelBoardGamersViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        public InstanceHolder() {
            super();
        }
    }

    public LevelBoardGamersViewModel_HiltModules_KeyModule_ProvideFactory() {
        super();
    }

    public static LevelBoardGamersViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LevelBoardGamersViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return LevelBoardGamersViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }
}

/*
 * Hilt module that binds the LanguageHelper interface to LanguageHelperImpl in the app-wide
 * singleton component.
 */
package com.syrinia.gamelauncher.di.module;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.gamelauncher.utils.LanguageHelper;
import com.syrinia.gamelauncher.utils.LanguageHelperImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public abstract class LanguageModule {
    public static final int $stable = 0;

    @Binds
    @Singleton
    @NotNull
    public abstract LanguageHelper provideLanguageHelper(@NotNull LanguageHelperImpl languageHelper);
}

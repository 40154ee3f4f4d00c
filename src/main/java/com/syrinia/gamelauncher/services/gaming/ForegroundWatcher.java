/*
 * Declares a Flow of running-app names and a Kotlin suspend lookup of the current one.
 */
package com.syrinia.gamelauncher.services.gaming;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ForegroundWatcher {
    @NotNull
    Flow<String> monitorRunningApp();

    /**
     * Kotlin suspend shape: the result arrives through the continuation and may be null.
     */
    @Nullable
    Object getCurrentRunningApp(@NotNull Continuation<? super String> continuation);
}

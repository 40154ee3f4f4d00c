/*
 * Sorts a list of apps by an AppSorting choice, declared as a Kotlin suspend function as it
 * appears from Java.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

import com.syrinia.core_repo.app.entity.App;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppSortingRepo {

    /**
     * Returns Object because a suspended call yields a suspension marker, and the sorted list then
     * arrives through continuation.
     */
    @Nullable
    Object sortedBy(
            @NotNull
            List<App> apps,
            @NotNull
            AppSorting sorting,
            @NotNull
            Continuation<? super List<App>> continuation);
}

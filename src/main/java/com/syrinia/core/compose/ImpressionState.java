/*
 * Contract where callers report each item's size, bounds and window bounds on layout changes,
 * report its disposal, and collect items from the impress flow.
 */
package com.syrinia.core.compose;

import androidx.compose.ui.geometry.Rect;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ImpressionState {
    @NotNull
    Flow<Object> getImpressFlow();

    void onDispose(@NotNull Object item);

    void onLayoutCoordinatesChange_95KtPRI(@NotNull Object item, long size, @NotNull Rect bounds, @NotNull Rect windowBounds);
}

/*
 * Declares a cache of screenshot items that can be read at once with get, written with put, or
 * watched as a flow.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot;

import com.syrinia.gamelauncher.model.record.ScreenshotItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface LocalScreenshotCache {
    @NotNull List<ScreenshotItem> get();

    @NotNull Flow<List<ScreenshotItem>> observe();

    void put(@NotNull List<ScreenshotItem> videos);
}

/*
 * Declares one navigation action: open a screenshot pager at a start index, with an optional game
 * id.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot;

import org.jetbrains.annotations.Nullable;

public interface ScreenshotListNavigator {
    void openScreenshotPager(@Nullable String gameId, int startIndex);
}

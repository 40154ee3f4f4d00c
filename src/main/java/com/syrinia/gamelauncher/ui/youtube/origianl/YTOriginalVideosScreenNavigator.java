/*
 * Navigation callbacks for the original-videos screen: going back, or opening a profile by user
 * id.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl;

import org.jetbrains.annotations.NotNull;

public interface YTOriginalVideosScreenNavigator {
    void navigateUp();

    void openUserProfile(@NotNull String userId);
}

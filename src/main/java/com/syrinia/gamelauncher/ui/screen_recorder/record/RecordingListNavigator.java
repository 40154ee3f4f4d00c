/*
 * Callbacks for acting on a chosen recording: sharing it, or opening it in a video player.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import com.syrinia.gamelauncher.model.record.RecordItem;

import org.jetbrains.annotations.NotNull;

public interface RecordingListNavigator {
    void onShare(@NotNull RecordItem item);

    void openVideoPlayer(@NotNull RecordItem recordItem);
}

/*
 * Asynchronous scans in Kotlin suspend-function form: each takes a Continuation and returns either
 * its result or a suspension marker; one lists recordings and the other lists screenshots.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.scan;

import com.syrinia.gamelauncher.model.record.RecordItem;
import com.syrinia.gamelauncher.model.record.ScreenshotItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileScanner {
    @Nullable
    Object scanRecordList(@NotNull Continuation<? super List<RecordItem>> continuation);

    @Nullable
    Object scanScreenshotList(@NotNull Continuation<? super List<ScreenshotItem>> continuation);
}

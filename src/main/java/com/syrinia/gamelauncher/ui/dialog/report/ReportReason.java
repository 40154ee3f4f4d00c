/*
 * Defines four fixed lowercase report-reason keys; callers must match these exact string values,
 * since any other spelling is a different reason.
 */
package com.syrinia.gamelauncher.ui.dialog.report;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * String constants for report reasons.
 */
@StabilityInferred(parameters = 0)
public final class ReportReason {
    public static final int $stable = 0;

    @NotNull
    public static final String ABUSIVE = "abusive";
    @NotNull
    public static final String MISINFORMATION = "misinformation";
    @NotNull
    public static final String SPAM = "spam";
    @NotNull
    public static final String OTHER = "other";

    /**
     * Single shared instance; the class holds no per-instance state, only these constants.
     */
    @NotNull
    public static final ReportReason INSTANCE = new ReportReason();
}

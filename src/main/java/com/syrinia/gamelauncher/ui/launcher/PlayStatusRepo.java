package com.syrinia.gamelauncher.ui.launcher;

import org.jetbrains.annotations.NotNull;

public interface PlayStatusRepo {

    int REST_THRESHOLD = 3600000; // 1 hour in milliseconds

    @NotNull
    PlayStatus getPlayStatus(long todayPlayDuration);

    void updateLaunchTime();

    long getLastPlayDuration();

    /**
     * Save today's play duration.
     *
     * @param duration Today's total play duration
     */
    void saveTodayPlayDuration(long duration);

    /**
     * Shared Companion instance, exposed through an interface constant.
     */
    @NotNull
    Companion companion = Companion.INSTANCE;

    final class Companion {
        /**
         * This duplicates REST_THRESHOLD so it can also be reached through Companion, and the two
         * copies must stay equal. 3,600,000 = 60 × 60 × 1000.
         */
        public static final int REST_THRESHOLD = 3600000; // 1 hour in milliseconds
        public static final Companion INSTANCE = new Companion();
    }
}

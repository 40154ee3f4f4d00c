/*
 * Holds the fixed values for screen recording and screenshots (file-name prefix, directory names,
 * per-file size cap, audio and video bit rates, frame rate, sample rate and default setting
 * strings) as static constants alongside a single INSTANCE.
 */
package com.syrinia.gamelauncher.screen_record;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RecordConst {
    public static final int $stable = 0;

    @NotNull
    public static final RecordConst INSTANCE;

    @NotNull
    public static final java.lang.String OXO_RECORD_PREFIX = "oxo_record";

    @NotNull
    public static final java.lang.String OXO_RECORD_DIR = "oxo_records";

    @NotNull
    public static final java.lang.String OXO_SCREENSHOT_DIR = "oxo_screenshots";

    /**
     * 3221225472 is 3 × 1024 × 1024 × 1024, so 3 GiB when counted in bytes.
     */
    public static final long SINGLE_MAX_FILE = 3221225472L;

    public static final int KBPS_192 = 192000;

    /**
     * 6.8 × 1048576 = 7130316.8, rounded to 7130317, so this megabit is 2^20 bits, unlike the
     * 1000-based kilobit in KBPS_192.
     */
    public static final int MBIT_6_8 = 7130317;

    public static final int FRAME_30 = 30;

    @NotNull
    public static final java.lang.String DEFAULT_RESOLUTION = "720";

    @NotNull
    public static final java.lang.String MUTE_AUDIO = "0";

    @NotNull
    public static final java.lang.String DEFAULT_AUDIO_SOURCE = "1";

    public static final int HZ_48000 = 48000;

    private RecordConst() {
    }

    static {
        // Built once when the class loads, and the private constructor keeps it the only instance.
        RecordConst instance = new RecordConst();
        INSTANCE = instance;
    }
}

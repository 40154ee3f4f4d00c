/*
 * Constants shared by screen recording: folder names and file prefixes for recordings, screenshots
 * and highlights, a size cap per file, and default video and audio settings.
 */
package com.syrinia.gamelauncher.screen_record

import android.media.MediaRecorder

object RecordConst {

    const val OXO_RECORD_DIR = "oxo_records"
    const val OXO_RECORD_PREFIX = "oxo_record"

    const val OXO_SCREENSHOT_DIR = "oxo_screenshots"
    const val OXO_HIGHLIGHT_DIR = "oxo_highlights"
    const val OXO_HIGHLIGHT_PREFIX = "oxo_highlight"


    /**
     * 3 × 1024³ bytes, which is 3 GiB; the L suffixes keep the product in Long so it cannot
     * overflow Int.
     */
    const val SINGLE_MAX_FILE = 1024L * 1024L * 1024L * 3L

    const val DEFAULT_RESOLUTION = "720"
    const val DEFAULT_BITRATE = 7130317
    const val DEFAULT_FPS = 30

    const val MUTE_AUDIO = "0"
    val DEFAULT_AUDIO_SOURCE: String by lazy {
        MediaRecorder.AudioSource.MIC.toString()
    }
    const val DEFAULT_AUDIO_SAMPLE_RATE = 48000

    //比特率
    const val DEFAULT_AUDIO_BITRATE = 128000


}

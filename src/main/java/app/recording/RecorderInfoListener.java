/*
 * Translates MediaRecorder info events into RecordState values sent to a coroutine producer
 * channel.
 */
package app.recording;

import android.media.MediaRecorder;

import com.syrinia.gamelauncher.screen_record.ScreenRecordManager;

import kotlinx.coroutines.channels.ProducerScope;

public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final ProducerScope scope;

    public RecorderInfoListener(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        ProducerScope producerScope = this.scope;
        // 800: max duration reached, 801: max file size reached
        if (what != 800) {
            // Any what code other than the two handled ones is ignored, and extra is never read.
            if (what == 801) {
                producerScope.trySend_JP2dKIU(ScreenRecordManager.RecordState.MAX_FILE);
                return;
            }
            return;
        }
        // Example: what 800 skips the outer branch and sends MAX_DURATION, while 801 sends
        // MAX_FILE and returns early.
        producerScope.trySend_JP2dKIU(ScreenRecordManager.RecordState.MAX_DURATION);
    }
}

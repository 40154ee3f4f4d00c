/*
 * MediaRecorder error listener that logs each error and reports the ERROR state to a coroutine
 * producer channel.
 */
package app.recording;

import android.media.MediaRecorder;

import com.syrinia.gamelauncher.screen_record.ScreenRecordManager;

import kotlinx.coroutines.channels.ProducerScope;

import app.input.MessageFormatter;

import timber.log.Timber;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final ProducerScope scope;

    public RecorderErrorListener(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        // The what and extra codes are wrapped in an exception, so Timber logs them along with a
        // stack trace.
        Timber.Forest.e(new IllegalStateException(MessageFormatter.concat("MediaRecorder error, ", what, ", ", extra)));
        // trySend does not suspend, and its result is not checked.
        this.scope.trySend_JP2dKIU(ScreenRecordManager.RecordState.ERROR);
    }
}

/*
 * Creates a new MediaRecorder bound to the given Context on every call.
 */
package app.recording;

import android.content.Context;
import android.media.MediaRecorder;

public final class MediaRecorderFactory {
    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }
}

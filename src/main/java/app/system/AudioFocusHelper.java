/*
 * Releases audio focus by passing the request object to AudioManager.abandonAudioFocusRequest, the
 * request-based form available from API 26.
 */
package app.system;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {
    public static void abandonAudioFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}

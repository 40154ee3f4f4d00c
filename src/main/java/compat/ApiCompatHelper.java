/*
 * Static one-line wrappers around platform calls for RenderNode clipping and audio playback
 * capture, kept together so callers can reach these methods through one class.
 */
package compat;

import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;

public final class ApiCompatHelper {
    public static void setClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static AudioPlaybackCaptureConfiguration.Builder addMediaUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
        // Returns the same builder, so callers can keep chaining; the capture then matches
        // media-usage playback.
        return builder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
    }

    public static void doNothing() {
    }
}

/*
 * Static wrappers that turn off RenderNode bound clipping and attach a playback capture
 * configuration to an AudioRecord builder.
 */
package compat;

import android.graphics.RenderNode;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;

public final class RenderNodeCompat {
    public static void clearClipToBounds(RenderNode renderNode) {
        // With bound clipping off, content drawn by the node is not cut at the node's own bounds.
        renderNode.setClipToBounds(false);
    }

    public static void setPlaybackCaptureConfig(AudioRecord.Builder builder, AudioPlaybackCaptureConfiguration config) {
        builder.setAudioPlaybackCaptureConfig(config);
    }
}

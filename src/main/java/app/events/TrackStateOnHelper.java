/*
 * Static helper that marks a platform TrackChangeEvent builder's track state as on.
 */
package app.events;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateOnHelper {
    
    public static void applyOnState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }
}

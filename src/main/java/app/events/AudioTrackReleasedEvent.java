/*
 * Holds an event time and an audio track config, and reports that audio track's release to the
 * listener when a ListenerSet delivers it; the listener must be an AnalyticsListener.
 */
package app.events;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackReleasedEvent implements ListenerSet.Event {
    
    public final AnalyticsListener.EventTime time;
    public final AudioSink.AudioTrackConfig config;
    
    public AudioTrackReleasedEvent(AnalyticsListener.EventTime time, AudioSink.AudioTrackConfig config) {
        this.time = time;
        this.config = config;
    }
    
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioTrackReleased(time, config);
    }
}

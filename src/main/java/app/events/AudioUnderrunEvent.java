/*
 * Captures one audio underrun report: a buffer size, a wait time and a timestamp, all stored as
 * given. It forwards them unchanged and in the same order to AnalyticsListener.onAudioUnderrun
 * when a ListenerSet delivers it.
 */
package app.events;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AudioUnderrunEvent implements ListenerSet.Event {
    
    public final AnalyticsListener.EventTime time;
    public final int bufferSize;
    public final long waitTime;
    public final long timestamp;
    
    public AudioUnderrunEvent(AnalyticsListener.EventTime time, int bufferSize, long waitTime, long timestamp) {
        this.time = time;
        this.bufferSize = bufferSize;
        this.waitTime = waitTime;
        this.timestamp = timestamp;
    }
    
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioUnderrun(time, bufferSize, waitTime, timestamp);
    }
}

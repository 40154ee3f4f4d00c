/*
 * Carries one audio decoder initialization report and replays it on an AnalyticsListener when a
 * ListenerSet delivers the event.
 */
package app.events;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AudioDecoderInitializedEvent implements ListenerSet.Event {
    
    public final AnalyticsListener.EventTime time;
    public final String decoderName;
    public final long initTime;
    public final long duration;
    
    public AudioDecoderInitializedEvent(AnalyticsListener.EventTime time, String decoderName, long initTime, long duration) {
        this.time = time;
        this.decoderName = decoderName;
        this.initTime = initTime;
        this.duration = duration;
    }
    
    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.onAudioDecoderInitialized(time, decoderName, initTime);
        // Both overloads are called, the three-argument one first, so a listener gets the report
        // whichever one it overrides. This call passes duration before initTime.
        analyticsListener.onAudioDecoderInitialized(time, decoderName, duration, initTime);
    }
}

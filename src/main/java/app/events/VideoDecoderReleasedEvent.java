/*
 * Records which video decoder was released and when, and passes both unchanged to
 * AnalyticsListener.onVideoDecoderReleased on delivery.
 */
package app.events;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class VideoDecoderReleasedEvent implements ListenerSet.Event {
    
    public final AnalyticsListener.EventTime time;
    public final String decoderName;
    
    public VideoDecoderReleasedEvent(AnalyticsListener.EventTime time, String decoderName) {
        this.time = time;
        this.decoderName = decoderName;
    }
    
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onVideoDecoderReleased(time, decoderName);
    }
}

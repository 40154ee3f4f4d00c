/*
 * Pairs an event time with a Metadata object and passes both unchanged to
 * AnalyticsListener.onMetadata on delivery; any other listener type fails the cast.
 */
package app.events;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class MetadataEvent implements ListenerSet.Event {
    
    public final AnalyticsListener.EventTime time;
    public final Metadata metadata;
    
    public MetadataEvent(AnalyticsListener.EventTime time, Metadata metadata) {
        this.time = time;
        this.metadata = metadata;
    }
    
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onMetadata(time, metadata);
    }
}

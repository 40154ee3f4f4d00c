/*
 * Pairs an event time with track selection parameters and hands both unchanged to
 * AnalyticsListener.onTrackSelectionParametersChanged when a ListenerSet delivers the event.
 */
package app.events;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class TrackSelectionParametersEvent implements ListenerSet.Event {
    
    public final AnalyticsListener.EventTime time;
    public final TrackSelectionParameters parameters;
    
    public TrackSelectionParametersEvent(AnalyticsListener.EventTime time, TrackSelectionParameters parameters) {
        this.time = time;
        this.parameters = parameters;
    }
    
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onTrackSelectionParametersChanged(time, parameters);
    }
}

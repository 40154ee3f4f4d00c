/*
 * Captures one volume change with its event time and forwards the float volume unchanged to
 * AnalyticsListener.onVolumeChanged on delivery.
 */
package app.events;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class VolumeChangedEvent implements ListenerSet.Event {
    
    public final AnalyticsListener.EventTime time;
    public final float volume;
    
    public VolumeChangedEvent(AnalyticsListener.EventTime time, float volume) {
        this.time = time;
        this.volume = volume;
    }
    
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onVolumeChanged(time, volume);
    }
}

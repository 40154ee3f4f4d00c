/*
 * Packs one of several listener callbacks into a kind code plus two untyped arguments. On invoke
 * it casts those arguments, and the listener, to the types that kind expects.
 */
package app.events;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventDispatcher implements ListenerSet.Event, com.applovin.exoplayer2.l.p_2.a_2 {
    
    /**
     * 0 means audio track initialized, 1 means audio disabled, and any other value means the
     * default branch. first and second must match the casts of that branch, or invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    
    public AudioEventDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 0: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
                AudioSink.AudioTrackConfig config = (AudioSink.AudioTrackConfig) second;
                ((AnalyticsListener) listener).onAudioTrackInitialized(eventTime, config);
                break;
            }
            case 1: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
                DecoderCounters counters = (DecoderCounters) second;
                ((AnalyticsListener) listener).onAudioDisabled(eventTime, counters);
                break;
            }
            // Any kind other than 0 or 1 passes both arguments and the listener to a static
            // helper, so the listener here is not an AnalyticsListener.
            default: {
                com.applovin.exoplayer2.a.a_2.p((com.applovin.exoplayer2.a.b_2.a_2) first, (Exception) second,
                        (com.applovin.exoplayer2.a.b_2) listener);
                break;
            }
        }
    }
}

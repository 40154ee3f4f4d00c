/*
 * Adapts one payload object into two callback shapes. As a ListenerSet event it pushes one value
 * to each Player.Listener. As a playback-info update listener it hands the update to the player's
 * handler. The int given to the constructor picks which call invoke makes, and payload is cast
 * without any check, so it must match that choice.
 */
package app.callbacks4;

import androidx.media3.cast.CastPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlayerImplInternal;

import app.dispatch.ViolationOrPlaybackTask;

public final class PlaybackInfoAdapter
        implements ListenerSet.Event, ExoPlayerImplInternal.PlaybackInfoUpdateListener {

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // kind 0 expects a CastPlayer payload and reports its metadata field. Any other kind
        // expects a SimpleBasePlayer.State and reports its volume.
        switch (this.kind) {
            case 0:
                ((Player.Listener) obj)
                        .onMediaMetadataChanged(((CastPlayer) this.payload).z);
                return;
            default:
                ((Player.Listener) obj)
                        .onVolumeChanged(((SimpleBasePlayer.State) this.payload).volume);
                return;
        }
    }

    @Override // androidx.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdateListener
    public final void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        androidx.media3.exoplayer.a_2 exoPlayerImpl = (androidx.media3.exoplayer.a_2) this.payload;
        int i = androidx.media3.exoplayer.a_2.B0;
        // getClass throws NullPointerException here if payload is null, before anything is posted.
        exoPlayerImpl.getClass();
        // Posting moves handling of the update onto the handler's thread instead of the thread
        // that reported it.
        exoPlayerImpl.h.post(new ViolationOrPlaybackTask(1, exoPlayerImpl, playbackInfoUpdate));
    }

    public PlaybackInfoAdapter(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    public final int kind;
    public final Object payload;

}

/*
 * Listener event that tells each Player.Listener it is invoked on whether shuffle mode is now
 * enabled, using the stored flag.
 */
package app.dispatch2;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ShuffleModeEvent implements ListenerSet.Event {
    public final boolean enabled;

    public ShuffleModeEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener)listener).onShuffleModeEnabledChanged(this.enabled);
    }
}

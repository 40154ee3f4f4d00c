/*
 * Consumer that sets the volume of the PlayerWrapper it receives to the stored value; any other
 * argument type fails the cast.
 */
package app.dispatch2;

import androidx.media3.common.util.Consumer;
import androidx.media3.session.PlayerWrapper;

public final class SetVolumeConsumer implements Consumer {
    public final float volume;

    public SetVolumeConsumer(float volume) {
        this.volume = volume;
    }

    @Override
    public final void accept(Object player) {
        ((PlayerWrapper)player).setVolume(this.volume);
    }
}

/*
 * Consumer that lowers the device volume of the PlayerWrapper it receives and passes the stored
 * flags on unchanged; any other argument type fails the cast.
 */
package app.dispatch2;

import androidx.media3.common.util.Consumer;
import androidx.media3.session.PlayerWrapper;

public final class DecreaseVolumeConsumer implements Consumer {
    public final int flags;

    public DecreaseVolumeConsumer(int flags) {
        this.flags = flags;
    }

    @Override
    public final void accept(Object player) {
        ((PlayerWrapper)player).decreaseDeviceVolume(this.flags);
    }
}

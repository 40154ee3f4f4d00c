/*
 * Listener event that reports a position discontinuity from an old position to a new one with the
 * given reason.
 */
package app.dispatch2;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
    public final androidx.media3.session.g.d_2 oldPosition;
    public final androidx.media3.session.g.d_2 newPosition;
    public final Integer reason;

    public PositionDiscontinuityEvent(androidx.media3.session.g.d_2 oldPosition, androidx.media3.session.g.d_2 newPosition, Integer reason) {
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
        this.reason = reason;
    }

    /**
     * reason is unboxed with intValue, so a null reason throws NullPointerException when the event
     * is invoked, not when it is built.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener)listener).onPositionDiscontinuity(this.oldPosition.a.c.a, this.newPosition.a.c.a, this.reason.intValue());
    }
}

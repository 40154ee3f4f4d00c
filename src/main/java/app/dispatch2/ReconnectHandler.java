/*
 * Handler callback that calls u(false, l) on the controller owning the inner object when the
 * message code is 1. It returns true for every message, so other codes are consumed without any
 * action.
 */
package app.dispatch2;

import android.os.Handler;
import android.os.Message;

public final class ReconnectHandler implements Handler.Callback {
    public final androidx.media3.session.g.c_2 owner;

    public ReconnectHandler(androidx.media3.session.g.c_2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        androidx.media3.session.g.c_2 owner = this.owner;
        if (message.what == 1) {
            androidx.media3.session.g controller = owner.this$0;
            controller.u(false, controller.l);
        }
        return true;
    }
}

/*
 * Runs onYes only when the captured hasConnection flag is false; when it is true the call does
 * nothing and still returns Unit.
 */
package app.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoke implements Function0 {
    public final boolean hasConnection;
    public final Function0 onYes;

    public ConditionalInvoke(boolean hasConnection, Function0 onYes) {
        this.hasConnection = hasConnection;
        this.onYes = onYes;
    }

    @Override
    public final Object invoke() {
        if (!this.hasConnection) {
            this.onYes.invoke();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument callback whose effect depends on kind: only kind 2 writes "clicked" to standard
 * output, and every other value, including the default branch, just returns Unit.
 */
package app.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickLogger implements Function0 {
    public final int kind;

    public ClickLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Goes through println, so each call adds one line.
                System.out.println("clicked");
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

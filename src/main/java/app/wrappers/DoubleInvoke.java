/*
 * Calling this object runs block once and returns Unit. The kind 0 branch and the default branch
 * do the same thing, so kind never changes the outcome.
 */
package app.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoubleInvoke implements Function0 {
    public final Function0 block;
    public final int kind;

    public DoubleInvoke(Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}

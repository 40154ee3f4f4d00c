/*
 * Per-thread Boolean flag that reads false on each thread until set.
 */
package app.eventbus;

public final class DispatchingFlagThreadLocal extends ThreadLocal<Boolean> {
    @Override
    public final Boolean initialValue() {
        return Boolean.FALSE;
    }
}

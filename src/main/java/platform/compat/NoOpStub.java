/*
 * Provides a single static no-argument method with an empty body.
 */
package platform.compat;

public final class NoOpStub {
    public static void placeholder() {
    }
}

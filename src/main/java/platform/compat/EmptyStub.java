/*
 * Holds one static method that takes no arguments and does nothing.
 */
package platform.compat;

public final class EmptyStub {
    public static void placeholder() {
    }
}

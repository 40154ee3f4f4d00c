/*
 * Creates threads that all carry the single name given at construction, so every thread from one
 * factory has the same name.
 */
package app.media2;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public NamedThreadFactory(String name) {
        this.name = name;
    }
    @Override
    public final Thread newThread(Runnable runnable) {
        final int sdk_INT = Util.SDK_INT;
        return new Thread(runnable, name);
    }
}

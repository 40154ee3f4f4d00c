/*
 * Names each new thread with the stored string exactly as given. No counter or suffix is added, so
 * threads from one factory share one name.
 */
package app.media2;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class PrefixedThreadFactory implements ThreadFactory {
    public final String name;
    public PrefixedThreadFactory(String name) {
        this.name = name;
    }
    @Override
    public final Thread newThread(Runnable runnable) {
        int sdk_INT = Util.SDK_INT;
        return new Thread(runnable, name);
    }
}

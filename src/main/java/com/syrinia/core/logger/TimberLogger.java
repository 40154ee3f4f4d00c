/*
 * Plants one Timber logging tree, chosen by the debug flag. Run setup only once, because each
 * plant adds another tree.
 */
package com.syrinia.core.logger;

import javax.inject.Inject;

import timber.log.Timber;

public final class TimberLogger {
    @Inject()
    public TimberLogger() {
        super();
    }

    /**
     * 初始化日志
     */
    public final void setup(boolean debug) {
        if (debug) {
            Timber.plant(new Timber.DebugTree());
        } else {
            Timber.plant(new ReleaseTree());
        }
    }
}

/*
 * Reads SystemClock.uptimeMillis, milliseconds since boot that exclude deep sleep and do not jump
 * with wall-clock changes.
 */
package com.syrinia.gamelauncher.utils.compose;

import android.os.SystemClock;

public final class CurrentTimeProviderImpl implements CurrentTimeProvider {
    @Override 
    public long now() {
        return SystemClock.uptimeMillis();
    }
}

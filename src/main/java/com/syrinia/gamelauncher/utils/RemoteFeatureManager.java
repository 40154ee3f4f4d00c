/*
 * Supplies an injectable, singleton-scoped FeatureManager whose single check reports the feature
 * as off.
 */
package com.syrinia.gamelauncher.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@StabilityInferred(parameters = 0)
public final class RemoteFeatureManager implements FeatureManager {
    public static final int $stable = 0;

    @Inject
    public RemoteFeatureManager() {
    }

    @Override 
    public boolean isCopyOfUserIdEnabled() {
        // A constant result, so code gated on this check never takes its enabled path.
        return false;
    }
}

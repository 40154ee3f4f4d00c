/*
 * Same one-method init(Application) contract as AppInitializer, declared as a separate type.
 */
package com.syrinia.core.initializer;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface EarlyInitializer {
    void init(@NotNull Application application);
}

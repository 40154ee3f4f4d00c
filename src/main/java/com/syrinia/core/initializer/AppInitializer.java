/*
 * Contract for one setup step run against the Application instance.
 */
package com.syrinia.core.initializer;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface AppInitializer {
    void init(@NotNull Application application);
}

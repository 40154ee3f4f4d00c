/*
 * Lets callers start, stop and restart a service and tie it to an Android lifecycle.
 */
package com.syrinia.gamelauncher.services.gaming;

import androidx.lifecycle.Lifecycle;

import org.jetbrains.annotations.NotNull;

public interface ServiceBinder {
    void launch();
    void stop();
    void restart();

    void bindLifecycle(@NotNull Lifecycle lifecycle);
}

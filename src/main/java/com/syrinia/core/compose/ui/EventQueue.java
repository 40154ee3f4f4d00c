/*
 * Base for event queues read from Compose. next exposes the current event as observable State, and
 * onHandled takes back an event once it has been dealt with.
 */
package com.syrinia.core.compose.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class EventQueue<T> {
    public static final int $stable = 0;

    @NotNull
    public abstract State<Event<T>> next$core_ui_compose_release();

    public abstract void onHandled$core_ui_compose_release(@NotNull Event<T> event);
}

/*
 * Declares a single clock reading as a long, so callers can depend on any time source.
 */
package com.syrinia.gamelauncher.utils.compose;

public interface CurrentTimeProvider {
    long now();
}

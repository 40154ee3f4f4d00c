/*
 * Declares a single boolean check that tells callers whether copying the user id is on.
 */
package com.syrinia.gamelauncher.utils;

public interface FeatureManager {
    boolean isCopyOfUserIdEnabled();
}

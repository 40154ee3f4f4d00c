/*
 * Exposes a single check for whether copying the user ID is enabled.
 */
package com.syrinia.gamelauncher.utils

interface FeatureManager {
    fun isCopyOfUserIdEnabled(): Boolean
}

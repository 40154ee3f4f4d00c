/*
 * Supplies one injected FeatureManager whose user-ID copy check always returns false.
 */
package com.syrinia.gamelauncher.utils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteFeatureManager @Inject constructor() : FeatureManager {
    override fun isCopyOfUserIdEnabled(): Boolean {
        return false
    }
}

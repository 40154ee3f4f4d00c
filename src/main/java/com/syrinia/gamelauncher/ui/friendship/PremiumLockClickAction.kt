package com.syrinia.gamelauncher.ui.friendship

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A click action for the premium lock.
 */

class PremiumLockClickAction: Lambda<Unit>(0), Function0<Unit> {
    /**
     * Does nothing and returns Unit, so invoking it has no effect.
     */
    override fun invoke() = Unit
}

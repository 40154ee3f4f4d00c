package com.syrinia.gamelauncher.ui.friendship

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * A no-op handler for string events.
 */
object NoOpStringHandler : Lambda<Unit>(1), Function1<String, Unit> {
    /**
     * Ignores the string and returns Unit for any input.
     */
    override fun invoke(it: String) = Unit
}

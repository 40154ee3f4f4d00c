/*
 * Shared zero-argument function that performs no work and just yields Unit.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A no-op unit supplier.
 */

object NoOpUnitSupplier : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}

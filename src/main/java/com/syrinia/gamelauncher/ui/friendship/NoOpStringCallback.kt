/*
 * Shared String callback that drops its argument and returns Unit.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * A callback that does nothing.
 */
object NoOpStringCallback : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}

/*
 * A parameterless action whose invocation does nothing at all.
 */
package com.syrinia.gamelauncher.ui.publish

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

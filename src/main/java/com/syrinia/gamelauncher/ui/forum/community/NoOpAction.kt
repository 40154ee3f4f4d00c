/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.syrinia.gamelauncher.ui.forum.community

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

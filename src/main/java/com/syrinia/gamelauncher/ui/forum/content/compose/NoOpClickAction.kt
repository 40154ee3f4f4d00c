package com.syrinia.gamelauncher.ui.forum.content.compose

/**
 * No-op click action for the input action bar
 */
internal class NoOpClickAction : () -> Unit {
    /**
     * The empty body means a click here has no effect.
     */
    override fun invoke() {}
}

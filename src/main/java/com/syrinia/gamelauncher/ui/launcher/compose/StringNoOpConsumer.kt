/*
 * A singleton String consumer that discards every query it receives, empty strings included.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private object StringNoOpConsumer : (String) -> Unit {
    override fun invoke(query: String) = Unit
}

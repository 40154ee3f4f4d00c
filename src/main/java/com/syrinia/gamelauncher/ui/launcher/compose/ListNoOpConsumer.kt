/*
 * A singleton consumer that accepts any list, empty or not, and ignores it.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private object ListNoOpConsumer : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) = Unit
}

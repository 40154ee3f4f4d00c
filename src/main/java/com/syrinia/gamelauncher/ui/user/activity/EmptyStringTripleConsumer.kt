/*
 * Private three-string consumer whose invoke ignores all three of its arguments.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyStringTripleConsumer : (String, String, String) -> Unit {
    override fun invoke(first: String, second: String, third: String) {}
}

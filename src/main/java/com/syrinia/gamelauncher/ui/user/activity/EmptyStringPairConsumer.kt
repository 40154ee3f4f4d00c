/*
 * Private two-string consumer that ignores both arguments it is given.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyStringPairConsumer : (String, String) -> Unit {
    override fun invoke(first: String, second: String) {}
}

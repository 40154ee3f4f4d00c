/*
 * Private (String) -> Unit singleton that discards whatever string it gets.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {}
}

/*
 * Private (String) -> Unit singleton that discards the title it receives.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyTitleConsumer : (String) -> Unit {
    override fun invoke(title: String) {}
}

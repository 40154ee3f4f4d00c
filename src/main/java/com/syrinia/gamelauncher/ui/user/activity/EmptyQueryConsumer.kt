/*
 * Private (String) -> Unit singleton that discards the query it receives.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyQueryConsumer : (String) -> Unit {
    override fun invoke(query: String) {}
}

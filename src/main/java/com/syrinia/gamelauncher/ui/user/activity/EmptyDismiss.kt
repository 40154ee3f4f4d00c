/*
 * Private singleton () -> Unit whose invoke returns without doing anything.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyDismiss : () -> Unit {
    override fun invoke() {}
}

/*
 * A file-private singleton function with no arguments that does nothing when invoked.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyAction2 : () -> Unit {

    override fun invoke() {}
}

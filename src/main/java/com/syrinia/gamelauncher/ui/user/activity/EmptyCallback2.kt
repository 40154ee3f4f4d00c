/*
 * A file-private singleton function with no arguments whose invoke body is empty.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyCallback2 : () -> Unit {

    override fun invoke() {}
}

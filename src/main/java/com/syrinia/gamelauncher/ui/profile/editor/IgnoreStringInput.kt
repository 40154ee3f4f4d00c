/*
 * A string callback that discards its argument and does nothing.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object IgnoreStringInput : (String) -> Unit {

    override fun invoke(p1: String) {
    }
}

/*
 * Accepts any string and drops it, so invoking it has no effect.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object IgnoreTextInput : (String) -> Unit {

    override fun invoke(p1: String) {
    }
}

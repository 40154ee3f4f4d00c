/*
 * Does nothing when invoked, so any click routed here has no effect.
 */
package com.syrinia.gamelauncher.ui.forum.community

class LoginHintMaskClick: () -> Unit {

    override fun invoke() {
        // block click
    }
}

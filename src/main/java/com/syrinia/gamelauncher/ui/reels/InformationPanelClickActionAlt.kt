/*
 * Function-typed wrapper whose invoke forwards each call to the stored action.
 */
package com.syrinia.gamelauncher.ui.reels

class InformationPanelClickActionAlt(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}

/*
 * Zero-argument callback that only forwards each call to onClick.
 */
package com.syrinia.gamelauncher.webgame.widget

class ErrorStatusClick1(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}

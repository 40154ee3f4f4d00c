/*
 * Zero-argument action that forwards each invocation to the wrapped onClick.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

class HighlightBannerClickAction(
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick.invoke()
    }
}

/*
 * Click handler that forwards each invocation to the wrapped no-argument callback.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

private class ImageResultPreviewClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/*
 * Adapts a no-argument callback to a one-argument listener: kind 0 fires it only when an image
 * painter state is Success, and any other kind always fires it, ignoring the value.
 */
package app.ui.screens

import coil.compose.AsyncImagePainter

class StateCallback(
    private val callback: () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as AsyncImagePainter.State
                if (value is AsyncImagePainter.State.Success) {
                    callback()
                }
            }
            else -> {
                callback()
            }
        }
    }
}

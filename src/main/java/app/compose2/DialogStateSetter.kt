package app.compose2

import androidx.compose.runtime.MutableState

/**
 * Lambdas `() -> Unit` que asignan un valor fijo a un `MutableState`
 * según `variant`:
 *
 * - 0: oculta el diálogo de reel duplicado (`false`).
 * - 1: muestra el diálogo de bloqueo (`true`).
 * - otro: limpia el id de vídeo de categoría de juego (`null`).
 */
class DialogStateSetter(
    val visibleState: MutableState<*>,
    val variant: Int,
) : () -> Unit {
    /**
     * The cast lets any value be stored. Variants 0 and 1 need a Boolean state; the others need a
     * nullable one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> (visibleState as MutableState<Any?>).value = false
            1 -> (visibleState as MutableState<Any?>).value = true
            else -> (visibleState as MutableState<Any?>).value = null
        }
    }
}

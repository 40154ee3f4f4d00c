package app.compose2

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.applovin.mediation.MaxAd

/**
 * Lambdas `() -> Unit` que actúan sobre un `MutableState` según `variant`:
 *
 * - 0: oculta el diálogo de reporte (`false`).
 * - 1: si el reproductor terminó, vuelve al inicio; si no está
 *   reproduciendo, llama a `play()`.
 * - 2: hace click en el anuncio nativo guardado en el state.
 * - 3: cierra el menú (`false`).
 * - otro: limpia el id de vídeo de categoría de juego (`null`).
 */
class ReelPlayerActionLambda(
    val state: MutableState<*>,
    val variant: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> (state as MutableState<Boolean>).value = false
            1 -> {
                // A finished player is rewound first, so the following `play()` starts from the
                // beginning.
                if ((state.value as ExoPlayer?)?.playbackState == Player.STATE_ENDED) {
                    (state.value as ExoPlayer?)?.seekTo(0, 0L)
                }
                // `!= true` also covers a `null` player. In that case the safe call does nothing.
                if ((state.value as ExoPlayer?)?.isPlaying != true) {
                    (state.value as ExoPlayer?)?.play()
                }
            }
            // Nothing happens when no ad, or no native ad, is stored.
            2 -> (state.value as MaxAd?)?.nativeAd?.performClick()
            3 -> (state as MutableState<Boolean>).value = false
            else -> (state as MutableState<Any?>).value = null
        }
    }
}

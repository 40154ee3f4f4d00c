package app.highlight.edit

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.readVideoPlayer

/**
 * Hides a dialog, resumes the video player or shows the dropdown menu, selected by [kind].
 */
class DialogVisibilityAction(
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 2 store Booleans; kind 1 does nothing while readVideoPlayer returns null.
        when (kind) {
            0 -> state.value = false
            1 -> {
                val player = readVideoPlayer(state)
                if (player != null) {
                    player.play()
                }
            }
            else -> state.value = true
        }
    }
}

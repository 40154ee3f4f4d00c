package app.compose2

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

/**
 * Lambda `() -> Unit`: acción de confirmación del diálogo de borrado de
 * reel. Esconde el diálogo (`deleteDialogState.value = false`), lee el
 * reel pendiente del state, lo emite a `viewModel.deleteReel`,
 * y resetea el reel pendiente.
 */
class DeleteReelConfirmAction(
    val deleteDialogState: MutableState<Boolean>,
    val pendingReel: MutableState<SimpleReelModel?>,
    val viewModel: ForumReelsViewModel,
) : () -> Unit {
    override fun invoke() {
        // The dialog closes even when no reel is pending.
        deleteDialogState.value = false
        val reel = pendingReel.value
        if (reel != null) {
            viewModel.deleteReel(reel)
        }
        // The pending reel is cleared even when it was already `null`, so a second confirm deletes
        // nothing.
        pendingReel.value = null
    }
}

/*
 * Picks one callback on each call from a fixed state snapshot. It dismisses once audio is
 * uploaded, otherwise it starts editing when there is a subscription, and otherwise it plays an
 * ad.
 */
package app.selvetec

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState

class UploadFinishAction(
    private val state: SelveTecViewState,
    private val onDismiss: () -> Unit,
    private val hasSubscription: Boolean,
    private val onStartEdit: () -> Unit,
    private val onPlayAd: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // state is a plain value rather than a State, so a changed upload status needs a new
        // instance.
        if (state.audioUploaded) {
            onDismiss()
        } else {
            if (hasSubscription) {
                onStartEdit()
            } else {
                onPlayAd()
            }
        }
    }
}

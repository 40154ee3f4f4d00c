package app.reels.callbacks

import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

class ViewStateUpdater(
    private val backingField: Int,
    private val resolvedKind: Int
) : Function1<Any, Any?> {
    override fun invoke(p0: Any): Any {
        // Any nonzero kind sets friendLimit on a GameResumeDetailViewState. Kind 0 sets
        // currentReelIndex on a ReelsViewState.
        return if (resolvedKind != 0) {
            (p0 as GameResumeDetailViewState).copy(friendLimit = backingField)
        } else {
            (p0 as ReelsViewState).copy(currentReelIndex = backingField)
        }
    }
}

/*
 * Reducer that returns a copy of ReelsViewState with only isAutoPlay replaced by the captured
 * flag.
 */
package app.reels.callbacks

import com.syrinia.gamelauncher.ui.reels.ReelsViewState

class AutoPlayStateUpdater(
    private val autoPlay: Boolean
) : Function1<ReelsViewState, ReelsViewState> {

    override fun invoke(p1: ReelsViewState): ReelsViewState = p1.copy(isAutoPlay = autoPlay)
}

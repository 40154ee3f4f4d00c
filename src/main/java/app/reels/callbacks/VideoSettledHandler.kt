package app.reels.callbacks

import androidx.compose.runtime.MutableState

/**
 * Marks the video as settled and reports the captured [index].
 */
internal class VideoSettledHandler(
    private val onIndexChanged: (Int) -> Unit,
    private val index: Int,
    private val videoSettledState: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Set before the callback so onIndexChanged already sees the video as settled.
        videoSettledState.value = true
        onIndexChanged(index)
    }
}

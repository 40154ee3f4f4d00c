package app.compose2

import androidx.compose.runtime.MutableState
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

//   mode 0: remembers the reel and shows the delete dialog
//   mode 1: remembers the post id and shows the report dialog
//   mode 2: copies the segment state with the new video
class ReelSelectionLambda(
    val mode: Int,
    val captured0: Any?,
    val captured1: Any?,
) : Function1<Any?, Any?> {
    /**
     * Modes 0 and 1 return Unit; any other mode returns the copied state.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            // The target is stored before the flag is raised, so it is already set once the dialog
            // flag is true.
            val selectedReel = p1 as SimpleReelModel
            (captured0 as MutableState<SimpleReelModel?>).value = selectedReel
            (captured1 as MutableState<Boolean>).value = true
            Unit
        }
        1 -> {
            val postId = p1 as String
            (captured0 as MutableState<String?>).value = postId
            (captured1 as MutableState<Boolean>).value = true
            Unit
        }
        else -> {
            // Returns a new state and leaves the input unchanged; loading is cleared, and path and
            // metadata may be null.
            val currentState = p1 as HighlightSelectSegmentViewState
            currentState.copy(
                videoPath = captured0 as String?,
                videoMetadata = captured1 as VideoMetadata?,
                isLoading = false,
            )
        }
    }
}

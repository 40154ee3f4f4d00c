/*
 * Bundles four unrelated callbacks into one function object. first, second and the argument are
 * cast according to kind. The result is a Boolean for kind 0, the ReelPlayerOnDispose value for
 * kind 2, and Unit otherwise. Pairing a kind with values of the wrong types throws
 * ClassCastException.
 */
package app.timeline.gesture

import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import com.syrinia.gamelauncher.ui.reels.ReelPlayerOnDispose
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.ExpandBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// [kind] selects which of the callbacks this instance stands for.
class UiCallbackLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val visibleBitmaps = first as List<Int>
                val thumbnails = second as LruCache<Int, Bitmap>
                val index = p1 as Int
                // Returns true only when the index is neither listed nor cached, matching the
                // filter in ThumbnailLoader. For example, index 5 with 5 in the list gives false.
                return !visibleBitmaps.contains(index) && thumbnails.get(index) == null
            }
            1 -> {
                val onSeek = first as (Long, Boolean) -> Unit
                val state = second as HighlightSelectSegmentViewState
                val index = p1 as Int
                // Seeks to the start of the chosen segment; an index outside editableSegments
                // throws.
                onSeek(state.editableSegments[index].startMs, false)
            }
            2 -> {
                val onDispose = first as () -> Unit
                val thumbnail = second as MutableState<*>
                val disposableEffect = p1 as DisposableEffectScope
                return ReelPlayerOnDispose(onDispose, thumbnail)
            }
            else -> {
                val scope = first as CoroutineScope
                val bottomSheetState = second as BottomSheetState
                val user = p1 as UserProfile
                // This is launched, so the caller returns before ExpandBottomSheet finishes.
                scope.launch {
                    ExpandBottomSheet(bottomSheetState)
                }
            }
        }
        return Unit
    }
}

/*
 * Turns one callback shape into two behaviours chosen by kind. Kind 0 launches DragStartCallback
 * with a mutex, an offset and a state. Any other kind handles a delete click on an AICutEntity.
 * owner, context and the argument are untyped and are cast per kind, so passing values of the
 * wrong type throws ClassCastException on invoke.
 */
package app.timeline.gesture

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.storage.MediaStoreHelper
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.DeleteVideoAndHighlight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class AICutClickHandler(
    private val scope: CoroutineScope,
    private val owner: Any?,
    private val context: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val dragMutex = owner as Mutex
                val scrollableState = context as State<*>
                val offset = p1 as Offset
                scope.launch { DragStartCallback(dragMutex, offset, scrollableState) }
            }
            else -> {
                val oldViewModel = owner as AICutListViewModel
                val mediaStoreHelper = context as MediaStoreHelper
                val item = p1 as AICutEntity
                // The click is logged before the saved check, so both delete paths are counted.
                Analytics.logClickDeleteHighlight(item.gameId, item.cutId?.toString())
                // Saved items go through a launched coroutine, while unsaved ones are passed
                // straight to deleteHighlight without launching.
                if (item.isSaved()) {
                    scope.launch {
                        DeleteVideoAndHighlight(mediaStoreHelper, item, oldViewModel)
                    }
                } else oldViewModel.deleteHighlight(item)
            }
        }
    }
}

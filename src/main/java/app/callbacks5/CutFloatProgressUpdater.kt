/*
 * Records encode progress for one cut task by writing that task's entry in the manager's shared
 * progress map, marking every segment as verified and storing the given fraction.
 */
package app.callbacks5

import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManagerImpl

class CutFloatProgressUpdater(
    private val manager: AICutManagerImpl,
    private val taskId: Long,
    private val segments: List<*>,
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        // Replaces the whole map with an edited copy instead of changing the current one. A task
        // with no entry yet starts from CutProgress.EMPTY.
        manager.cutProgressFlow.value = manager.cutProgressFlow.value.toMutableMap().apply {
            this[taskId] = (this[taskId] ?: AICutManager.CutProgress.EMPTY).copy(
                cutId = taskId,
                verifiedSegment = segments.size,
                totalSegment = segments.size,
                encodeProgress = progress
            )
        }
    }
}

/*
 * Records how many segments of one cut task are finished by writing that task's progress entry
 * into the manager's shared map, with the list size as the total.
 */
package app.callbacks5

import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManagerImpl

class CutStepProgressUpdater(
    private val manager: AICutManagerImpl,
    private val taskId: Long,
    private val segments: List<*>,
) : (Int) -> Unit {
    override fun invoke(completed: Int) {
        manager.cutProgressFlow.value = manager.cutProgressFlow.value.toMutableMap().apply {
            // encodeProgress keeps its previous value, so reporting 3 of 5 segments changes only
            // the two counts.
            this[taskId] = (this[taskId] ?: AICutManager.CutProgress.EMPTY).copy(
                cutId = taskId,
                verifiedSegment = completed,
                totalSegment = segments.size
            )
        }
    }
}

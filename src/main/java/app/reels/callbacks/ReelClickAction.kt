/*
 * Acts as a click action that casts its payload to the type named by kind (0 reel, 1 AI cut,
 * otherwise record) and passes it to onSelect.
 */
package app.reels.callbacks

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.reels.ReelModel

class ReelClickAction(
    private val onSelect: (Any?) -> Unit,
    private val payload: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A payload of another type makes the cast throw at click time, not at
                // construction.
                val item = payload as ReelModel
                onSelect(item)
            }
            1 -> {
                val item = payload as AICutEntity
                onSelect(item)
            }
            else -> {
                val record = payload as RecordItem
                onSelect(record)
            }
        }
    }
}

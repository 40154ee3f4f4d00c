/*
 * Packages a HighlightCut call as a function of a Composer and an Int. It holds the entity, its
 * selection, slot content, four entity callbacks and two flag ints, so the call can be replayed
 * with only a Composer.
 */
package app.callbacks5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.record.HighlightCut

class HighlightCutContent(
    val modifier: Modifier,
    val selected: Boolean,
    val entity: AICutEntity,
    val content: @Composable () -> Unit,
    val onDelete: (AICutEntity) -> Unit,
    val onClick: (AICutEntity) -> Unit,
    val onPublish: (AICutEntity) -> Unit,
    val onEdit: (AICutEntity) -> Unit,
    val changedFlags: Int,
    val extraFlags: Int,
) : Function2<Composer, Int, Unit>{
    /**
     * The Int argument is unused; every call passes the stored changedFlags with the lowest bit
     * set.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        HighlightCut(
            modifier,
            selected,
            entity,
            content,
            onDelete,
            onClick,
            onPublish,
            onEdit,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }
}

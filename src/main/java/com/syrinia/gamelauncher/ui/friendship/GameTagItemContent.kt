/*
 * Draws one row of a lazy list of game tags by passing tags[index], the click callback and both
 * colours to GameTag, and skips the row when its inputs are unchanged.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import com.syrinia.core_repo.game.GameTag
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * A list item body for game tag list items.
 */
class GameTagItemContent(
    private val tags: List<GameTag>,
    private val onTagClick: (GameTag) -> Unit,
    private val containerColor: Color,
    private val contentColor: Color,
    private val changedBits: Int
): Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        var dirty = changed
        // Bits in mask 14 hold itemScope's change state; if the caller left them at zero, the
        // composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if (changed and 14 == 0) {
            dirty = dirty or (if (composer!!.changed(itemScope)) 4 else 2)
        }
        // Likewise for index in mask 112: 32 means changed, 16 means unchanged.
        if (changed and 112 == 0) {
            dirty = dirty or (if (composer!!.changed(index)) 32 else 16)
        }
        // Runs the drawing path unless the masked dirty bits equal the all-unchanged value and the
        // composer is skipping; otherwise control goes to skipToGroupEnd.
        if (dirty and 731 xor 146 != 0 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            // index must lie within tags or the lookup throws; the sixth argument packs change
            // flags built from dirty and changedBits.
            GameTag(
                tag = tags[index],
                onClick = onTagClick,
                containerColor = containerColor,
                contentColor = contentColor,
                composer,
                (dirty and 14) shr 3 and 14 or (changedBits and 112) or (changedBits shr 9 and 896) or (changedBits shr 9 and 7168),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}

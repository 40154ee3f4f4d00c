/*
 * Restart body for RemoveMusicItem: the captured select callback and enabled flag are replayed,
 * the Int argument is ignored, and bit 0 of the saved changed mask is set to force recomposition.
 */
package app.ui.lambdas8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.RemoveMusicItem

class MusicSelectRecomposer(
    val changedFlags: Int,
    val onSelect: () -> Unit,
    val isEnabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        RemoveMusicItem(
            onSelect,
            isEnabled,
            composer,
            flags,
        )
    }
}

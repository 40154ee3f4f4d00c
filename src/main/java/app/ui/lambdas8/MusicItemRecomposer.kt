/*
 * Re-invokes MusicItem with the captured music data, selected flag and select callback. It ignores
 * the Int argument and sets the lowest bit of the saved changed mask, which Compose uses to force
 * the item to recompose.
 */
package app.ui.lambdas8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.MusicData
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.MusicItem

class MusicItemRecomposer(
    val musicData: MusicData,
    val isSelected: Boolean,
    val onSelect: (MusicData) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        MusicItem(
            musicData,
            isSelected,
            onSelect,
            composer,
            flags,
        )
    }
}

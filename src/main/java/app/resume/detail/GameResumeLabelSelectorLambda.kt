/*
 * Recomposes a single LabelChip for one label, with its modifier and selected flag, inside
 * whatever composer Compose hands back.
 */
package app.resume.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.ui.user.resume.detail.LabelChip

internal class GameResumeLabelSelectorLambda(
    val label: GameResumeLabel,
    val modifier: Modifier,
    val selected: Boolean,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // The call is wrapped in a composable lambda so it can be invoked directly with a composer
        // and the forced mask below.
        val content: @Composable () -> Unit = {
            LabelChip(label, modifier, selected)
        }
        // A composable lambda runs as (Composer, Int) -> Unit; recompose it in the given composer.
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

}

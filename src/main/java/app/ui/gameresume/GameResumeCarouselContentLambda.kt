/*
 * Builds the lazy row content of a game resume carousel: one keyed item per resume, then
 * zero-width spacer items depending on list size and the footer flag.
 */
package app.ui.gameresume

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.actions4.StateCopyMapper
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListItem
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList

class GameResumeCarouselContentLambda(
    val `$resumes`: ImmutableList<GameResumeUiModel>,
    val `$showFooter`: Boolean,
    val `$onOpenGameResume`: (GameResumeUiModel) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Item keys come from a StateCopyMapper built with 16, and lazy lists require each key to
        // be unique.
        val key = StateCopyMapper(16)
        lazyListScope.items(`$resumes`, key = key) { resume ->
            GameResumeListItem(Modifier, resume, `$onOpenGameResume`)
        }
        // A lone resume gets an extra empty item after it, so one resume with the footer shown
        // yields three items in all.
        if (`$resumes`.size == 1) {
            lazyListScope.item { Spacer(modifier = Modifier.width(width = 0.dp)) }
        }
        if (`$showFooter`) {
            lazyListScope.item { Spacer(modifier = Modifier.width(width = 0.dp)) }
        }
    }
}

/*
 * Fills a lazy list with one keyed GameResumeListItem per resume and, when the footer flag is set,
 * a trailing zero-width spacer item.
 */
package app.ui.gameresume

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.callbacks3.StateReducer2
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListItem
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList

class GameResumeListContentLambda(
    val `$resumes`: ImmutableList<GameResumeUiModel>,
    val `$showFooter`: Boolean,
    val `$onOpenGameResume`: (GameResumeUiModel) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Item keys come from a StateReducer2 built with 12, and lazy lists require each key to be
        // unique.
        val key = StateReducer2(12)
        lazyListScope.items(`$resumes`, key = key) { resume ->
            GameResumeListItem(Modifier, resume, `$onOpenGameResume`)
        }
        // Unlike the carousel content, a single resume gets no extra spacer, so one resume with
        // the footer gives two items.
        if (`$showFooter`) {
            lazyListScope.item { Spacer(modifier = Modifier.width(width = 0.dp)) }
        }
    }
}

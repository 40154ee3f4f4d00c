/*
 * Captures a GameResume, its expanded flag, a modifier and a click callback, and renders
 * GameResumeHeader with them whenever the object is invoked inside composition.
 */
package app.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeHeader

fun interface GameResumeHeaderComposable {
    @Composable
    operator fun invoke()
}

/**
 * All properties are private vals, so showing a different expanded state requires building a new
 * instance.
 */
class GameResumeHeaderContent(
    private val gameResume: GameResume,
    private val expanded: Boolean,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : GameResumeHeaderComposable {

    @Composable
    override fun invoke() {
        GameResumeHeader(
            gameResume = gameResume,
            expanded = expanded,
            modifier = modifier,
            onClick = onClick,
        )
    }
}

/*
 * Holds a PagerState and draws GameResumeTabRow from it when invoked as a composable.
 */
package app.resume.detail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeTabRow

fun interface PagerIndicatorComposable {
    @Composable
    operator fun invoke()
}

/**
 * Pager indicator / tab row.
 */
class PagerIndicatorContent(private val pagerState: PagerState) : PagerIndicatorComposable {
    @Composable
    override fun invoke() {
        // The same PagerState instance given at construction is passed on, so the row shares state
        // with the pager that owns it.
        GameResumeTabRow(pagerState)
    }
}

/*
 * Runs AnimateToPageAction for a fixed target page in a new coroutine, so invoke returns without
 * waiting for it.
 */
package app.profile.actions

import androidx.compose.foundation.pager.PagerState
import com.syrinia.gamelauncher.ui.user.AnimateToPageAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollPagerAction(
    private val scope: CoroutineScope, 
    private val pagerState: PagerState, 
    private val page: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = AnimateToPageAction(
            pagerState = pagerState,
            targetPage = page
        ))
    }
}

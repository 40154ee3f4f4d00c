/*
 * Each call launches a coroutine in the stored scope that runs AnimateToPageEffect on the pager
 * state with the fixed target page. invoke returns without waiting for it.
 */
package app.callbacks3

import androidx.compose.foundation.pager.PagerState
import com.syrinia.gamelauncher.ui.forum.compose.AnimateToPageEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ForumPagerScrollLauncher(
  val scope: CoroutineScope,
  val pagerState: PagerState,
  val page: Int
) : kotlin.Function0<kotlin.Unit> {
  override fun invoke() {
    scope.launch {
      AnimateToPageEffect(
        pagerState = pagerState,
        page = page
      )
    }
  }
}

/*
 * When called, launches a coroutine in the captured scope that runs ScrollToPageEffect with the
 * pager state, target index and selection callback. It returns Unit without waiting for the
 * scroll.
 */
package app.ui.lambdas4

import androidx.compose.foundation.pager.PagerState
import com.syrinia.core.compose.ui.widget.ScrollToPageEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerScrollAction(
  val scope: CoroutineScope,
  val pagerState: PagerState,
  val index: Int,
  val onSelect: Function1<Int, Unit>,
) : Function0<Any?> {
  override fun invoke(): Any? {
    scope.launch(block = ScrollToPageEffect(pagerState, index, onSelect))
    return Unit
  }
}

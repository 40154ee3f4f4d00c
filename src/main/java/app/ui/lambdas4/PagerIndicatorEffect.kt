/*
 * Casts its argument to DisposableEffectScope and returns a PagerIndicatorOnDispose built from the
 * captured pager state, index mapper and current-page holder. The scope itself is not otherwise
 * used.
 */
package app.ui.lambdas4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.syrinia.core.compose.ui.widget.PagerIndicatorOnDispose

class PagerIndicatorEffect(
  val state: PagerState,
  val indexMapper: State<*>,
  val currentPageIndex: MutableIntState,
) : Function1<Any?, Any?> {
  override fun invoke(scope: Any?): Any? {
    scope as DisposableEffectScope
    return PagerIndicatorOnDispose(state, indexMapper, currentPageIndex)
  }
}

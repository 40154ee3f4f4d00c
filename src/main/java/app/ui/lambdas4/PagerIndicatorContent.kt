/*
 * Holds every argument for SimplePagerIndicator and passes them back in the same order when
 * invoked as a composable. The pager state, page count, click callback and styling values are
 * fixed at construction, so a new instance is needed to change any of them.
 */
package app.ui.lambdas4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.ui.widget.SimplePagerIndicator

class PagerIndicatorContent(
  val state: PagerState,
  val modifier: Modifier,
  val pageCount: Int,
  val onPageClick: Function1<Int, Unit>,
  val activeColor: Color,
  val inactiveColor: Color,
  val dotSize: Dp,
  val dotSpacing: Dp,
  val dotRadius: Dp,
  val shape: Shape,
) {
  @Composable
  open operator fun invoke() = SimplePagerIndicator(state,
    modifier,
    pageCount,
    onPageClick,
    activeColor,
    inactiveColor,
    dotSize,
    dotSpacing,
    dotRadius,
    shape)
}

/*
 * Maps two arguments to a result by id, casting them on every call, so mismatched types throw
 * ClassCastException. id 0 returns a copy of a channel-list state with its user state replaced. id
 * 1 draws a painter into a DrawScope and returns Unit. Any other id ignores p1 and returns the uri
 * of p2 as a RecordItem.
 */
package app.ui.actions

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewState
import com.syrinia.gamelauncher.utils.ForwardingDrawInfo

/** Two-argument reducers and draw callbacks selected by [id]. */
class ReducerAndDrawer(
    val id: Int
) : (Any, Any) -> Any? {
    override fun invoke(p1: Any, p2: Any): Any? {
        return when (id) {
            0 -> (p1 as ChannelListViewState).copy(userState = p2 as UserState)
            1 -> {
                val drawScope = p1 as DrawScope
                val info = p2 as ForwardingDrawInfo
                // Draws the painter as a 60dp square centred in the scope.
                with(drawScope) {
                    // Each axis is offset by half the scope minus 30dp, which is half of the 60dp
                    // side. For example, a 200 by 100 px scope at density 1 moves to (70, 20). A
                    // scope under 60dp gives negative offsets, and the square spills past its
                    // edges.
                    translate(
                        left = size.width / 2.0f - 30.dp.toPx(),
                        top = size.height / 2.0f - 30.dp.toPx()
                    ) {
                        with(info.painter) {
                            draw(Size(60.dp.toPx(), 60.dp.toPx()), info.alpha, info.colorFilter)
                        }
                    }
                }
            }

            else -> (p2 as RecordItem).uri
        }
    }
}

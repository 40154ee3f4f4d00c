/*
 * Evaluates one of five no-argument actions picked by an integer id over a single captured object.
 * It yields Unit for navigation and callback actions, and a computed or read value for the others.
 */
package app.ui.lambdas2

import androidx.compose.foundation.pager.PagerState

import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelNavigator
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.player.VideoPlayerNavigator

class NavigationAction(
    private val captured: Any,
    private val actionId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (actionId) {
            0 -> {
                (captured as ChannelNavigator).openFriendList()
                Unit
            }
            // Adds the offset to the page index to give a fractional page position: page 2 with
            // offset 0.25 gives 2.25, and with offset -0.25 gives 1.75.
            1 -> {
                (captured as PagerState).currentPage.toFloat() + captured.currentPageOffsetFraction
            }
            // Returns the view model's billingDealer property as it is, without calling it.
            2 -> {
                (captured as HighlightEditorViewModel).billingDealer
            }
            3 -> {
                (captured as VideoPlayerNavigator).onNavigateUp()
                Unit
            }
            else -> {
                (captured as () -> Unit).invoke()
                Unit
            }
        }
}

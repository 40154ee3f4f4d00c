/*
 * Kind 0 shrinks text step by step until its layout fits in height, sharing readyToDraw and
 * textSize with the caller across layout passes. Any other kind logs a friend deletion and then
 * starts a coroutine that collapses the sheet and deletes the friend.
 */
package app.ui.lambdas4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.chat.chatroom.CollapseSheetAndDeleteFriend
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TextOverflowLambda(
    val kind: Int,
    val f1: Any?,
    val f2: Any?,
    val f3: Any?,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val range = f1 as FontSizeRange
            val readyToDraw = f2 as MutableState<Any?>
            val textSize = f3 as MutableState<Any?>
            val result = p1 as TextLayoutResult
            // Each overflowing pass lowers the size by one step until the size reaches the
            // minimum, where it is clamped and readyToDraw is set. With size 20, step 2 and
            // minimum 12, the passes give 18, 16, 14 and then 12. Once readyToDraw is true, later
            // overflow no longer shrinks the text.
            if (result.didOverflowHeight && !(readyToDraw.value as Boolean)) {
                val nextSize = (textSize.value as Number).toFloat() - range.step.value
                if (nextSize <= range.min.value) {
                    textSize.value = range.min.value
                    readyToDraw.value = true
                } else {
                    textSize.value = nextSize
                }
            } else {
                readyToDraw.value = true
            }
            Unit
        }
        else -> {
            val scope = f1 as CoroutineScope
            val bottomSheetState = f2 as BottomSheetState
            val viewModel = f3 as ChannelViewModel
            val userProfile = p1 as UserProfile
            // The event is logged before the coroutine starts, so it is recorded even if the
            // launched work never completes.
            Analytics.logDeleteFriend(userProfile.uid)
            scope.launch(block = { CollapseSheetAndDeleteFriend(bottomSheetState, viewModel) })
            Unit
        }
    }
}

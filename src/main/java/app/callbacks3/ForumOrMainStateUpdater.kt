/*
 * Copies a state with one flag set. Mode 0 casts the input to ForumState and sets
 * hasNewNotification; any other mode casts it to MainViewState and sets showChatHint.
 */
package app.callbacks3

import com.syrinia.gamelauncher.ui.forum.compose.ForumState
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState

class ForumOrMainStateUpdater(
  val flag: Boolean,
  val mode: Int
) : kotlin.Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (mode) {
      0 -> (p1 as ForumState).copy(hasNewNotification = flag)
      else -> (p1 as MainViewState).copy(showChatHint = flag)
    }
  }
}

/*
 * In mode 0, returns a copy of the ForumState with isUserLoggedIn taken from the Boolean second
 * argument. Any other mode ignores both arguments and returns Unit.
 */
package app.callbacks3

import com.syrinia.gamelauncher.ui.forum.compose.ForumState

class ForumStateReducer(
  val mode: Int
) : kotlin.Function2<Any?, Any?, Any?> {
  override fun invoke(
    state: Any?,
    user: Any?
  ): Any? {
    return when (mode) {
      0 -> (state as ForumState).copy(isUserLoggedIn = (user as kotlin.Boolean))
      else -> kotlin.Unit
    }
  }
}

/*
 * Maps a ForumState to a copy with currentPage set to the stored index.
 */
package app.callbacks3

import com.syrinia.gamelauncher.ui.forum.compose.ForumState

class ForumStateIntUpdater(
  val index: Int
) : kotlin.Function1<ForumState, ForumState> {
  override fun invoke(p1: ForumState) = p1.copy(currentPage = index)
}

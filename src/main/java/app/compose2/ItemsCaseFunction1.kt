/*
 * Replaces a list inside an immutable view state. caseIndex 0 copies a ForumReelsViewState with
 * new reels, and any other index copies an ExternalVideoViewState with new oxoVideos.
 */
package app.compose2

import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class ItemsCaseFunction1(
  val items: ImmutableList<*>,
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> (p1 as ForumReelsViewState).copy(reels = (items as ImmutableList<Nothing>).toImmutableList())
    else -> (p1 as ExternalVideoViewState).copy(oxoVideos = items as ImmutableList<Nothing>)
  }
}

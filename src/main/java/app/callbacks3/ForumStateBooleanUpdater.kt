/*
 * Maps a ForumState to a copy whose shouldDisplayVIPBanner equals the stored flag, with all other
 * fields unchanged.
 */
package app.callbacks3

import com.syrinia.gamelauncher.ui.forum.compose.ForumState

class ForumStateBooleanUpdater(
  val enabled: Boolean
) : kotlin.Function1<ForumState, ForumState> {
  override fun invoke(p1: ForumState) = p1.copy(shouldDisplayVIPBanner = enabled)
}

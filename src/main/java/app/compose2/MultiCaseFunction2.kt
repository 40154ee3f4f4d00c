/*
 * Two-argument dispatcher: case 0 copies a ForumReelsViewState with the new upload state, case 1
 * returns the second argument's AICutEntity id, and other indices return Unit.
 */
package app.compose2

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState

class MultiCaseFunction2(
  val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
    0 -> (p1 as ForumReelsViewState).copy(reelUploadState = (p2 as ReelUploadState))
    1 -> (p2 as AICutEntity).id
    else -> Unit
  }
}

/*
 * A two-argument function chosen by kind; any kind other than 0 returns a copy of the
 * GameResumeDetailViewState with reelLoadState replaced by the second argument.
 */
package app.gameplayers

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

class ResumeCopyFunction(val kind: Int) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0 -> {
        @Suppress("UNUSED_VARIABLE")
        val old = p1 as GameResumeUiModel
        @Suppress("UNUSED_VARIABLE")
        val userId = p2 as String
      }
      else -> (p1 as GameResumeDetailViewState).copy(
        reelLoadState = p2 as Paginator.PagingState.LoadState,
      )
    }
  }
}

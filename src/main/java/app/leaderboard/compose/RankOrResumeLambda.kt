/*
 * One class restarts either SecondPlaceRankItem or ListItemContent. The private primary
 * constructor is reached only through two public constructors, and each fixes $type and stores its
 * model in $modified. invoke branches on $type, casts $modified back to the matching model, and
 * forwards the shared modifier, callback, highlighted flag and change masks.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.boards.SecondPlaceRankItem
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.ListItemContent

/**
 * Restart lambda shared by [SecondPlaceRankItem] (type 0) and [ListItemContent] (any other type).
 */
class RankOrResumeLambda private constructor(
    val `$type`: Int,
    val modifier: Modifier?,
    val highlighted: Boolean,
    val onUserClick: ((String) -> kotlin.Unit)?,
    val `$changed`: Int,
    val `$default`: Int,
    val `$modified`: Any?
) : Function2<Composer, Int, kotlin.Unit> {

  /**
   * Builds the resume variant. It fixes $type to 1 and stores the GameResumeUiModel in $modified,
   * and its onUserClick may be null.
   */
  constructor(
      `$changed`: Int,
      `$default`: Int,
      modifier: Modifier?,
      gameResumeUiModel: GameResumeUiModel,
      onUserClick: ((String) -> kotlin.Unit)?,
      highlighted: Boolean
  ) : this(1, modifier, highlighted, onUserClick, `$changed`, `$default`, gameResumeUiModel)

  override fun invoke(p1: Composer, p2: Int) {
    when(`$type`) {
      0-> {
        // The type-0 constructor accepts only a non-null callback, and the primary constructor is
        // private, so this !! cannot throw for instances built by this class.
        SecondPlaceRankItem(modifier ,
              `$modified` as Rank? ,
              onUserClick!! ,
              highlighted ,
              p1 ,
              updateChangedFlags(`$changed` or 1) ,
              `$default` ,)
      }else -> {
        // ListItemContent takes the flag masks and Composer first and the content afterwards, the
        // reverse of the other branch. Its callback is passed on still nullable.
        ListItemContent(updateChangedFlags(`$changed` or 1) ,
              `$default` ,
              p1 ,
              modifier ,
              `$modified` as GameResumeUiModel ,
              onUserClick ,
              highlighted ,)
      }
    }
  }

  /**
   * Builds the rank variant. It fixes $type to 0 and stores a possibly null Rank in $modified for
   * the Rank? cast in invoke.
   */
  constructor(
      modifier: Modifier?,
      rank: Rank?,
      onUserClick: (String) -> kotlin.Unit,
      highlighted: Boolean,
      `$changed`: Int,
      `$default`: Int
  ) : this(0, modifier, highlighted, onUserClick, `$changed`, `$default`, rank)
}

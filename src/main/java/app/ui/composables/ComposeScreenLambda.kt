/*
 * Holds the arguments of one of four composable calls so that Compose can re-run that call with a
 * new Composer. mode picks the composable, and first and second are cast back to its parameter
 * types when invoked.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersNavigator
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersRoute
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_intro.IntroSection
import com.syrinia.gamelauncher.ui.user.view.RankBadge
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosScreen
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosScreenNavigator
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosViewModel

// Restart lambda: re-runs one of several composables with the given composer.
// Mode 1 takes firstInt as an argument and secondInt as its changed flags;
// the other modes take firstInt as changed flags and secondInt as defaults.
class ComposeScreenLambda(
  val firstInt: Int,
  val secondInt: Int,
  val mode: Int,
  val first: Any?,
  val second: Any?
) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {

  /**
   * Builds a mode 1 instance: value becomes firstInt, changed becomes secondInt, and title and
   * content go into first and second, matching the casts in the IntroSection branch.
   */
  constructor(value: Int, title: String, content: String, changed: Int) : this(value, changed, 1, title, content)

  /**
   * restartFlags is never read; the flags passed on come only from the stored ints.
   */
  override fun invoke(composer: Composer, restartFlags: Int) {
    when (mode) {
      // Setting bit 0 of the changed mask makes Compose recompose instead of skipping. For
      // example, a stored firstInt of 6 reaches updateChangedFlags as 7, and secondInt goes
      // through as the defaults mask.
      0 -> LevelBoardGamersRoute(
        first as LevelBoardGamersNavigator,
        second as LevelBoardGamersViewModel?,
        composer,
        updateChangedFlags(firstInt or 1),
        secondInt
      )
      // Here firstInt is a real argument, so secondInt supplies the changed mask and no defaults
      // mask is passed.
      1 -> IntroSection(
        firstInt,
        first as kotlin.String,
        second as kotlin.String,
        composer,
        updateChangedFlags(secondInt or 1)
      )
      // Mode 2, and the final branch taken by any mode other than 0, 1 or 2, use the same layout
      // as mode 0: firstInt holds the changed flags and secondInt the defaults.
      2 -> RankBadge(
        first as Modifier?,
        second as kotlin.Long?,
        composer,
        updateChangedFlags(firstInt or 1),
        secondInt
      )
      else -> YTOriginalVideosScreen(
        first as YTOriginalVideosViewModel?,
        second as YTOriginalVideosScreenNavigator,
        composer,
        updateChangedFlags(firstInt or 1),
        secondInt
      )
    }
  }
}

/*
 * One class restarts either WeekSwitchMenu or GoForumPlaceholder, chosen by $type. Both share the
 * modifier, enabled flag and change masks. callback is stored as a bare Function<Unit> and is cast
 * to the arity that the chosen target expects.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.boards.WeekSwitchMenu
import com.syrinia.gamelauncher.ui.profile.GoForumPlaceholder

/**
 * Restart lambda shared by [WeekSwitchMenu] (type 0) and [GoForumPlaceholder] (any other type).
 */
class WeekOrForumLambda(
    val modifier: Modifier?,
    val enabled: Boolean,
    val callback: Function<kotlin.Unit>,
    val `$changed`: Int,
    val `$default`: Int,
    val `$type`: Int
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Zero picks the week menu, and any other value picks the forum placeholder.
    when(`$type`) {
      0-> {
        // At runtime the cast checks only that callback is a one-argument function. A wrong
        // parameter type would fail only when WeekSwitchMenu invokes it.
        WeekSwitchMenu(modifier ,
              enabled ,
              callback as (Int) -> kotlin.Unit ,
              p1 ,
              updateChangedFlags(`$changed` or 1) ,
              `$default` ,)
      }else -> {
        // This branch needs a zero-argument function. A one-argument callback stored with a
        // non-zero $type throws ClassCastException here.
        GoForumPlaceholder(modifier ,
              enabled ,
              callback as () -> kotlin.Unit ,
              p1 ,
              updateChangedFlags(`$changed` or 1) ,
              `$default` ,)
      }
    }
  }
}

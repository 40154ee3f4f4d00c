/*
 * One class serves two composables. $type selects the target, and $modified holds that target's
 * first argument: a Rank for type 0, an AnnotatedString otherwise. callback and $changed are
 * passed to either target in the same way.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.boards.FocusedRankItem
import com.syrinia.gamelauncher.ui.subscription.manage.PrivacyAndTerms

/**
 * Restart lambda shared by [FocusedRankItem] (type 0) and [PrivacyAndTerms] (any other type).
 */
class FocusedRankOrTermsLambda(
    val `$modified`: Any,
    val callback: (String) -> kotlin.Unit,
    val `$changed`: Int,
    val `$type`: Int
) : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Only 0 reaches FocusedRankItem; every other value, negatives included, falls through to
    // PrivacyAndTerms.
    when(`$type`) {
      0-> {
        // This cast throws ClassCastException if an instance pairs type 0 with a non-Rank value,
        // so whoever creates it must keep $type and $modified in step.
        FocusedRankItem(`$modified` as Rank ,
              callback ,
              p1 ,
              updateChangedFlags(`$changed` or 1) ,)
      }else -> {
        // For this branch $modified must be an AnnotatedString, or the cast throws.
        PrivacyAndTerms(`$modified` as AnnotatedString ,
              callback ,
              p1 ,
              updateChangedFlags(`$changed` or 1) ,)
      }
    }
  }
}

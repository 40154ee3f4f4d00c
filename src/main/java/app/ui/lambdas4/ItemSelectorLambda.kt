/*
 * Maps one argument to a result chosen by the constructor id. Some branches decorate a Modifier,
 * some read an identifier out of an item, and some return an updated view state. Most of the rest
 * only cast the argument and return Unit, so their only effect is to throw when the argument has
 * the wrong type.
 */
package app.ui.lambdas4

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.DeepBlack
import com.syrinia.core.compose.ui.widget.withRedDot
import com.syrinia.core.extension.report
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import timber.log.Timber

/**
 * One dispatcher serves many call sites: id picks the branch, and each branch casts the item to
 * the type it expects, so a wrong type throws ClassCastException.
 */
class ItemSelectorLambda(val id: Int) : Function1<Any?, Any?> {
  override fun invoke(item: Any?): Any? {
    return when(id) {
      0 -> {
        val modifier: Modifier = item as Modifier
        // Returns the modifier with a red dot of 4.dp added by the withRedDot extension.
        modifier.withRedDot(4.dp)
      }
      1 -> {
        val e: Throwable = item as Throwable
        // The warning is logged first and the Throwable is then passed to report, so both happen
        // for every error routed here.
        Timber.w("UndeliverableException - ${e}")
        e.report()
        Unit
      }
      2 -> {
        // This branch, like the other String branches, only checks the type: a null or non-String
        // argument throws, and anything else yields Unit.
        item as String
        Unit
      }
      3 -> {
        item as String
        Unit
      }
      4 -> {
        item as String
        Unit
      }
      5 -> {
        item as String
        Unit
      }
      6 -> {
        val hotGameItem: LauncherItem.HotGameItem = item as LauncherItem.HotGameItem
        // Returns the game's id rather than Unit, so the caller gets a value derived from the
        // item.
        hotGameItem.game.gameId
      }
      7 -> {
        item as String
        Unit
      }
      8 -> {
        item as String
        Unit
      }
      9 -> {
        (item as Modifier).background(DeepBlack)
      }
      10 -> {
        val entity: AICutEntity = item as AICutEntity
        // Returns the entity's id taken from the AICutEntity.
        entity.id
      }
      11 -> {
        item as String
        Unit
      }
      12 -> {
        item as LanguageItem
        Unit
      }
      13 -> {
        val state: SubscriptionViewState = item as SubscriptionViewState
        // A single positional argument to copy replaces only the first property with true, and
        // every other property keeps its current value.
        state.copy(true)
      }
      14 -> {
        item as FriendshipType
        Unit
      }
      15 -> {
        val state: UserProfileViewState = item as UserProfileViewState
        // only the fifth property is changed, the rest is carried over
        state.copy(
          state.component1(),
          state.component2(),
          state.component3(),
          state.component4(),
          false
        )
      }
      16 -> {
        item as String
        Unit
      }
      17 -> {
        item as YTVideo
        Unit
      }
      else -> {
        // Any id outside 0 to 17 lands here and expects a String.
        item as String
        Unit
      }
    }
  }
}

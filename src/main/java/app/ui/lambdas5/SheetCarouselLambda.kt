/*
 * Replays either GameListSheet or GamesCarousel with stored arguments when the composer invokes
 * it. The fields are typed loosely so both composables fit, and subject, onItemClick and action
 * are cast per branch. items is always treated as a list of GameInfo, a generic cast whose
 * elements are checked only when used.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.community.GameListSheet
import com.syrinia.gamelauncher.ui.forum.community.GamesCarousel
import kotlinx.collections.immutable.ImmutableList

// Recomposition callback for the game list sheet (kind 0) and the games carousel.
class SheetCarouselLambda(
    val subject: Any?,
    val items: ImmutableList<*>,
    val onItemClick: Function1<*, *>?,
    val action: Function<*>?,
    val changed: Int,
    val defaults: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, arg1: Int) {
        // Kind 0 needs subject to be a String and action a no-argument function. Every other kind
        // goes to GamesCarousel, where subject must be a Modifier and action takes a GameInfo, so
        // a mismatched kind makes the casts throw.
        when (kind) {
            0 -> GameListSheet(
                subject as String,
                items as ImmutableList<GameInfo>,
                onItemClick as (GameInfo) -> Unit,
                action as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> GamesCarousel(
                subject as Modifier,
                items as ImmutableList<GameInfo>,
                onItemClick as (GameInfo) -> Unit,
                action as (GameInfo) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}

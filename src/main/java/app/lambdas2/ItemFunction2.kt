/*
 * Holds the arguments for one of two list-row composables and renders the chosen one when called
 * with a Composer. Each public constructor fixes a case index, and invoke switches on it. It then
 * casts the shared untyped item and callback fields back to the types that constructor accepted.
 */
package app.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.core_repo.game.PlayedGame
import com.syrinia.gamelauncher.ui.add_launcher_app.AppListItem
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.user.view.PlayedGameItem

class ItemFunction2 private constructor(
    val caseIndex: Int,
    val modifier: Modifier?,
    val item: Any?,
    val function: Function<*>?,
    val changed: Int,
    val changed2: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Case 0 is an app row, whose click callback may be null and takes no arguments.
     */
    constructor(modifier: Modifier?, item: LauncherItem.AppItem, function: (() -> Unit)?, changed: Int, changed2: Int) : this(
        caseIndex = 0,
        modifier = modifier,
        item = item,
        function = function,
        changed = changed,
        changed2 = changed2,
    )

    /**
     * Case 1 is a played-game row. Its arguments come in a different order from the app-row
     * constructor: item first and modifier third.
     */
    constructor(item: PlayedGame, function: (PlayedGame) -> Unit, modifier: Modifier?, changed: Int, changed2: Int) : this(
        caseIndex = 1,
        modifier = modifier,
        item = item,
        function = function,
        changed = changed,
        changed2 = changed2,
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer?, flags: Int) {
        // Any index other than 0 takes the played-game branch. The casts hold only because each
        // constructor pairs its index with matching item and callback types.
        when (caseIndex) {
        0    -> {
                item as LauncherItem.AppItem
                function as (() -> Unit)?
        AppListItem(item = item, onClick = function, modifier = modifier, composer = composer, changed = updateChangedFlags(changed or 0b0001), changed1 = changed2)
            }

        else -> {
                item as PlayedGame
                function as (PlayedGame) -> Unit
        PlayedGameItem(game = item, onClick = function, modifier = modifier, composer = composer, changed = updateChangedFlags(changed or 0b0001), changed1 = changed2)
            }
    }
    }
}

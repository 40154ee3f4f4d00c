/*
 * Replays one of two composables, the player count row or a game resume card, from values captured
 * by one of two constructors. Each constructor fixes kind and stores its two call-specific values
 * in the shared arg0 and arg1 fields, which invoke casts back according to kind.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.game_profile.detail.PlayerCountRow
import com.syrinia.gamelauncher.ui.user.resume.GameResumeCard
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList

// Recomposes either the player count row (kind 0) or a game resume card (kind 1).
class GameResumeCardContent : (Composer, Int) -> Unit {

    /**
     * Set only by the constructors: 0 by the player-list one and 1 by the resume-card one.
     */
    val kind: Int
    val modifier: Modifier
    /**
     * Holds the players list or the resume model, depending on kind. arg1 likewise holds the total
     * count or the click callback.
     */
    val arg0: Any?
    val arg1: Any?
    val changed: Int
    val defaults: Int

    constructor(
        modifier: Modifier,
        gameResumeUiModel: GameResumeUiModel,
        onClick: Function1<*, *>,
        changed: Int,
        defaults: Int
    ) {
        kind = 1
        this.modifier = modifier
        arg0 = gameResumeUiModel
        arg1 = onClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Any kind other than 0 takes the resume card branch. Both branches forward defaults unchanged
     * and set the lowest bit of changed.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> PlayerCountRow(
                arg0 as ImmutableList<*>,
                arg1 as Long?,
                modifier,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> GameResumeCard(
                modifier,
                arg0 as GameResumeUiModel,
                arg1 as Function1<*, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * totalPlayers may be null and is stored as it is.
     */
    constructor(
        players: ImmutableList<*>,
        totalPlayers: Long?,
        modifier: Modifier,
        changed: Int,
        defaults: Int
    ) {
        kind = 0
        arg0 = players
        arg1 = totalPlayers
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

}

/*
 * Re-runs rankListSection with the captured ranks, user id, click callback and optional modifier
 * on the Composer handed to invoke.
 */
package app.gamereport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.webgame.widget.rankListSection
import kotlinx.collections.immutable.ImmutableList

class RankListSection(
    val ranks: ImmutableList<Any>,
    val userId: String,
    val onUserClick: (String) -> Unit,
    val modifier: Modifier?,
    val changedFlags: Int,
    val changedFlagsExtra: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the first flags word gets the lowest bit and updateChangedFlags, while
        // changedFlagsExtra is forwarded exactly as captured.
        rankListSection(
            ranks,
            userId,
            onUserClick,
            modifier,
            p1,
            updateChangedFlags(changedFlags or 1),
            changedFlagsExtra
        )
    }
}

/*
 * Composes either LeaderboardInfoSection when routeKind is 0 or LoginBottomSheet for any other
 * value. Both share the title, and the two Any slots are read per branch as a Modifier and a list,
 * or as a BottomSheetState and a callback.
 */
package app.ui.routes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoSection
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import kotlinx.collections.immutable.ImmutableList

/**
 * Here changedBits receives bit 0 and flags is passed untouched, which matches the aicutlist
 * lambdas rather than the other routes lambdas.
 */
class SheetContentLambda(
    private val modifierOrState: Any,
    private val title: String,
    private val contentOrAction: Any,
    private val changedBits: Int,
    private val flags: Int,
    private val routeKind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        when (routeKind) {
            0 -> LeaderboardInfoSection(
                modifierOrState as Modifier,
                title,
                contentOrAction as ImmutableList<Any>,
                composer,
                updateChangedFlags(changedBits or 1),
                flags,
            )
            else -> LoginBottomSheet(
                modifierOrState as BottomSheetState,
                title,
                contentOrAction as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                flags,
            )
        }
    }
}

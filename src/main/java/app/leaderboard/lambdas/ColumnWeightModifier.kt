package app.leaderboard.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

// mode 0 uses the default fill; any other mode fills explicitly
class ColumnWeightModifier(
    private val columnScope: ColumnScope,
    private val mode: Int
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return when (mode) {
            // ColumnScope.weight defaults fill to true, so both branches build the same modifier.
            0 -> with(columnScope) { modifier.weight(1f) }
            else -> with(columnScope) { modifier.weight(1f, true) }
        }
    }
}

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.compose.SaveableStateProvider

/**
 * Restart lambda that re-runs the saveable state provider for [content] with the recorded changed flags.
 **/
internal class SaveableStateProviderLambda(private val saveableStateHolder: SaveableStateHolder, private val content: @Composable () -> Unit, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 forces the restarted call to recompose. The recorded flags are adjusted
        // for a restart.
        val flags = updateChangedFlags(changedFlags or 0b1)
        SaveableStateProvider(saveableStateHolder, content, p1, flags)
    }
}

/*
 * Composable lambda object that, when invoked, calls one of two composables with the stored
 * callback, chosen by id. Both calls derive the changed flags from the stored flags.
 */
package app.ui.lambdas3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.compose.ui.BackPressHandler
import com.syrinia.gamelauncher.ui.highlight.edit.result.ActionMenu

class ComposeActionLambda(
    val flags: Int,
    val id: Int,
    val onAction: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // The incoming changed argument is ignored; updateChangedFlags gets the stored
                // flags with the lowest bit set.
                BackPressHandler(onAction, composer, updateChangedFlags(flags or 1))
            }

            else -> {
                ActionMenu(onAction, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}

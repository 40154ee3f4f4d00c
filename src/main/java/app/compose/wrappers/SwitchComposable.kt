/*
 * Holds one composable call's arguments and replays it against a Composer, picking the target by
 * branch; the (Composer, Int) -> Unit shape lets Compose rerun it as a restart block.
 */
package app.compose.wrappers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.gamelauncher.ui.subscription.entry.FeatureHeaderAnimation

// Re-invokes one of three composables with the captured arguments.
class SwitchComposable(
    val changed: Int,
    val defaults: Int,
    val branch: Int,
    val modifier: Modifier,
    val payload: Any?
) : (Composer, Int) -> Unit {

    // Feature header variant.
    constructor(changed: Int, defaults: Int, modifier: Modifier, header: String)
            : this(changed, defaults, RESUME_BRANCH, modifier, header)

    /**
     * The Int argument is ignored; the changed mask gets bit 0 set and goes through
     * updateChangedFlags, while defaults passes through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p2: Int) {
        // payload must match the branch's cast, e.g. branch 1 with a String payload throws
        // ClassCastException.
        when (branch) {
            BRANCH_OXO_THEME -> OXOThemeWithBackground(
                modifier, payload as @Composable () -> Unit, composer,
                updateChangedFlags(changed or 1), defaults
            )
            BRANCH_POST_LOADING -> PostLoadingAnimation(
                modifier, payload as Alignment, composer,
                updateChangedFlags(changed or 1), defaults
            )
            else -> FeatureHeaderAnimation(
                payload as String, modifier, composer,
                updateChangedFlags(changed or 1), defaults
            )
        }
    }

    private companion object {
        const val BRANCH_OXO_THEME = 0
        const val BRANCH_POST_LOADING = 1
        /**
         * Any value besides 0 and 1 selects the else arm.
         */
        const val RESUME_BRANCH = 2
    }
}

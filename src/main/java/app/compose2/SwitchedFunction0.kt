/*
 * Wraps one captured value and a kind tag as a no-argument function whose result depends on the
 * kind. Kind 0 checks that no game tag is selected, 1 reads a Lottie animation value, and 2 shows
 * a sync-failure toast. Any other kind reads the toolbar progress.
 */
package app.compose2

import android.content.Context
import com.airbnb.lottie.compose.LottieAnimationState
import com.syrinia.core.R
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.game.GameTag
import kotlinx.collections.immutable.ImmutableList
import me.onebone.toolbar.CollapsingToolbarScaffoldState

class SwitchedFunction0(
    private val captured: Any?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val gameTags = captured as ImmutableList<GameTag>
            // true when no game tag is selected
            gameTags.find { it.selected } == null
        }

        1 -> run {
            val animationState = captured as LottieAnimationState
            animationState.value
        }

        2 -> run {
            val context = captured as Context
            context.toast(R.string.subscribe_sync_failed_hint)
            // Unit is returned explicitly so this branch yields a value like the others.
            Unit
        }

        else -> run {
            val scaffoldState = captured as CollapsingToolbarScaffoldState
            scaffoldState.toolbarState.progress
        }
    }
}

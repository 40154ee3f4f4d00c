/*
 * Maps one argument to a result through a branch picked by kind. Most branches cast the argument
 * and return Unit, two return a decorated Modifier and the last returns a copied YTAuthState.
 * Every branch casts with as, so an argument of the wrong type for the chosen kind fails with
 * ClassCastException.
 */
package app.ui.lambdas4

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.purpleGradient
import com.syrinia.core.compose.ui.widget.withRedDot
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthState

/**
 * One-argument lambdas chosen by [kind]: no-op click callbacks, conditional
 * modifiers and a state copy.
 */
class ClickHandlerLambda : Function1<Any?, Any> {
    /**
     * Fixed at construction. Values 0 to 11 pick a listed branch, and any other value, negative
     * ones included, falls to the YTAuthState copy.
     */
    val kind: Int
    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (p1 as Int).let { Unit }
        1 -> (p1 as GamePost).let { Unit }
        2 -> (p1 as String).let { Unit }
        3 -> (p1 as String).let { Unit }
        // Wraps the incoming modifier with the purple gradient clipped to 8 dp rounded corners, so
        // this branch returns a new Modifier rather than Unit.
        4 -> (p1 as Modifier).background(purpleGradient, RoundedCornerShape(8.dp))
        5 -> (p1 as ReelModel).let { Unit }
        6 -> (p1 as AICutEntity).let { Unit }
        7 -> (p1 as AICutEntity).let { Unit }
        8 -> (p1 as String).let { Unit }
        9 -> (p1 as Modifier).withRedDot(4.dp)
        10 -> (p1 as String).let { Unit }
        11 -> (p1 as String).let { Unit }
        else -> (p1 as YTAuthState).copy(false, false)
    }
}

/*
 * Returns true only when the given keyboard state equals KeyboardState.Closed, and false for every
 * other state.
 */
package app.compose.effects

import com.syrinia.core.compose.extension.KeyboardState

/* synthetic */ class KeyboardClosedSuspendLambda : suspend (KeyboardState) -> Boolean {
    override suspend fun invoke(p1: KeyboardState): Boolean {
        return p1 == KeyboardState.Closed
    }
}

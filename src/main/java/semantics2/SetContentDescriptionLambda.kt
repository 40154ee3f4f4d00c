/*
 * Sets a fixed content description on a semantics receiver, for use wherever a semantics lambda is
 * expected.
 */
package semantics2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SetContentDescriptionLambda(private val description: String): (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = this.description
    }
}

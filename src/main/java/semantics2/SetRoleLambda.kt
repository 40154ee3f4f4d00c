/*
 * Assigns a fixed accessibility Role to a semantics receiver, for use as a semantics configuration
 * lambda.
 */
package semantics2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class SetRoleLambda(private val role: Role) : (SemanticsPropertyReceiver) -> Unit{

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.role = this.role
    }
}

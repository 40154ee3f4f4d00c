/*
 * Semantics block that gives a composable the stored description as its content description and
 * marks it with the Image role, so accessibility services announce it as an image.
 */
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class ContentDescriptionSetter(val description: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = description
        p1.role = Role.Image
    }
}

/*
 * Stores a box scope, a click handler and a changed mask, so that the back-to-top button can be
 * called again later as a (Composer, Int) function.
 */
package ui.callbacks

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.content.compose.BackTopTopButton

// Restarts BackTopTopButton with the captured arguments during recomposition.
class BackTopButtonComposable(
    val boxScope: BoxScope,
    val onBackToTopClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is not read. The stored mask gets its lowest bit set before
        // updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
        boxScope.BackTopTopButton(onBackToTopClick, composer, updateChangedFlags(changed or 1))
    }
}

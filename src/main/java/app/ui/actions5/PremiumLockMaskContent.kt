/*
 * Captures a subscribe callback, a modifier and two flag words, and calls PremiumLockMask with
 * them on each invoke.
 */
package app.ui.actions5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.friendship.PremiumLockMask

/**
 * Restarts [PremiumLockMask] with the captured arguments on recomposition.
 */
class PremiumLockMaskContent(
    private val onSubscribeActionClick: () -> Unit,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val changedBits2: Int
) : (Composer, Int) -> Unit {
    /**
     * changedBits gains its lowest bit before updateChangedFlags (0 becomes 1). changedBits2 goes
     * to $default as captured.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        PremiumLockMask(
            onSubscribeActionClick = onSubscribeActionClick,
            modifier = modifier,
            composer = composer,
            `$changed` = updateChangedFlags(changedBits or 1),
            `$default` = changedBits2
        )
    }
}

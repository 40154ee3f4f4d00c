/*
 * Reruns either CheckInvitationButton or GameResumeLabelChip from captured arguments when invoked
 * with a Composer as the first argument. The choice depends on the emptyArray value that each
 * constructor sets. The shared VALUE_PARAMETER slot holds the click callback for one branch and
 * the label for the other, so each branch casts it back. DisposableReceiver is the change mask and
 * is ORed with 1 before updateChangedFlags; transactionManager is passed last.
 */
package app.ui.highlight

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.ui.highlight.complete.CheckInvitationButton
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeLabelChip

class GameResumeComposable private constructor(
    // 0: invitation button, otherwise resume label chip
    val emptyArray: Int,
    val kotlin: Modifier,
    val VALUE_PARAMETER: Any?,
    val DisposableReceiver: Int,
    val transactionManager: Int
) : Function2<Any?, Any?, Unit?> {
    /**
     * Entry for the invitation button. It fixes emptyArray at 0, so invoke treats VALUE_PARAMETER
     * as a no-argument callback.
     */
    constructor(kotlin: Modifier, VALUE_PARAMETER: () -> Unit, DisposableReceiver: Int, transactionManager: Int) : this(
        emptyArray = 0,
        kotlin = kotlin,
        VALUE_PARAMETER = VALUE_PARAMETER,
        DisposableReceiver = DisposableReceiver,
        transactionManager = transactionManager
    ) {
    }

    /**
     * Entry for the label chip. emptyArray is 1 here, which leads invoke into the else branch.
     */
    constructor(VALUE_PARAMETER: GameResumeLabel, kotlin: Modifier, DisposableReceiver: Int, transactionManager: Int) : this(
        emptyArray = 1,
        kotlin = kotlin,
        VALUE_PARAMETER = VALUE_PARAMETER,
        DisposableReceiver = DisposableReceiver,
        transactionManager = transactionManager
    ) {
    }

    override fun invoke(p1: Any?, p2: Any?): Unit {
        val transactionManager = this.transactionManager
        val kotlin = this.kotlin
        val DisposableReceiver = this.DisposableReceiver
        val VALUE_PARAMETER = this.VALUE_PARAMETER
        when (this.emptyArray) {
            0 -> {
                val onClick = VALUE_PARAMETER as () -> Unit
                val composer = p1 as Composer
                // With DisposableReceiver at 0, the mask passed on starts from 1.
                CheckInvitationButton(kotlin, onClick, composer, updateChangedFlags(DisposableReceiver or 1), transactionManager)
            }
            else -> {
                val label = VALUE_PARAMETER as GameResumeLabel
                val composer = p1 as Composer
                GameResumeLabelChip(label, kotlin, composer, updateChangedFlags(DisposableReceiver or 1), transactionManager)
            }
        }
    }
}

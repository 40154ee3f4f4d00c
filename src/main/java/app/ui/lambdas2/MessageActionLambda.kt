/*
 * Saves the arguments for a MessageActionMenu call so Compose can replay it later as a (Composer,
 * Int) function. The constructor stores each value once, and invoke passes them on in the same
 * order with the composer it receives.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.chat.chatroom.MessageActionMenu

class MessageActionLambda : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // The stored changedFlags with bit 0 set, not the i given to invoke, go through
        // updateChangedFlags.
        MessageActionMenu(
            this.isMine,
            this.messageId,
            this.onResendClick,
            this.onDeleteClick,
            this.onDismissRequest,
            composer,
            updateChangedFlags(this.changedFlags or 1)
        )
    }

    /**
     * The parameter order matches the argument order of MessageActionMenu in invoke. The exception
     * is changedFlags, which is adjusted before use.
     */
    constructor(
        isMine: Boolean,
        messageId: String,
        onResendClick: Function1<Any?, Unit>,
        onDeleteClick: Function1<Any?, Unit>,
        onDismissRequest: Function0<Unit>,
        changedFlags: Int,
    ) {
        this.isMine = isMine
        this.messageId = messageId
        this.onResendClick = onResendClick
        this.onDeleteClick = onDeleteClick
        this.onDismissRequest = onDismissRequest
        this.changedFlags = changedFlags
    }

    @JvmField
    val isMine: Boolean
    @JvmField
    val messageId: String
    @JvmField
    val onResendClick: Function1<Any?, Unit>
    @JvmField
    val onDeleteClick: Function1<Any?, Unit>
    @JvmField
    val onDismissRequest: Function0<Unit>
    @JvmField
    val changedFlags: Int
}

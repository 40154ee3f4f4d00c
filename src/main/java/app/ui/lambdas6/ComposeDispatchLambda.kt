/*
 * Reruns either RecordingHint or MessageSendInfo from values captured at construction, and each
 * constructor fixes its own mode. Both constructors fill the same slots, primary, secondary,
 * callback and modifier, but with different types. invoke casts them back according to mode. The
 * stored changedFlags are forwarded with bit 0 set, and defaultFlags pass through unchanged.
 */
package app.ui.lambdas6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.services.RecordingHint
import com.syrinia.gamelauncher.ui.chat.chatroom.MessageSendInfo

/**
 * Restart lambda for the recording hint (mode 0) or a chat message (mode 1).
 */
class ComposeDispatchLambda : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier?,
        onOpenClick: () -> Unit,
        onDismiss: () -> Unit,
        onAudioSourceSelect: (RecordAudioSource) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        this.mode = 0
        this.modifier = modifier
        this.primary = onOpenClick
        this.secondary = onDismiss
        this.callback = onAudioSourceSelect
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The message constructor stores onResendClick in callback and onDeleteClick in secondary, the
     * reverse of the parameter order. invoke reads them back the same way, so a change on one side
     * must be mirrored on the other.
     */
    constructor(
        message: MessageEntity,
        onResendClick: (MessageEntity) -> Unit,
        onDeleteClick: (String?) -> Unit,
        modifier: Modifier?,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        this.mode = 1
        this.primary = message
        this.callback = onResendClick
        this.secondary = onDeleteClick
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    val mode: Int
    val modifier: Modifier?
    val primary: Any?
    val secondary: Function<*>
    val callback: Function1<*, *>
    val changedFlags: Int
    val defaultFlags: Int

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only the two constructors set mode, to 0 or 1, so the else branch is always the message
        // case.
        when (mode) {
            0 -> {
                val onOpenClick = primary as () -> Unit
                val onDismiss = secondary as () -> Unit
                val onAudioSourceSelect = callback as (RecordAudioSource) -> Unit
                RecordingHint(
                    modifier,
                    onOpenClick,
                    onDismiss,
                    onAudioSourceSelect,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
            else -> {
                val message = primary as MessageEntity
                val onResendClick = callback as (MessageEntity) -> Unit
                val onDeleteClick = secondary as (String?) -> Unit
                MessageSendInfo(
                    message,
                    onResendClick,
                    onDeleteClick,
                    modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
        }
    }
}

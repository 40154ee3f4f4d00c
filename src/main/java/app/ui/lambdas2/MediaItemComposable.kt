/*
 * Two constructors fill one shared set of fields and fix kind, and invoke uses kind to choose
 * which composable to replay and how to cast the fields back. The kind 0 constructor stores the
 * MessageContent in model and the text String in onSelect. The kind 1 constructor stores an
 * ExternalVideoUIModel in model and a callback in onSelect. Both branches ignore p2 and pass the
 * stored changedFlags with bit 0 set.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.gamelauncher.ui.chat.chatroom.ChatMessageContent
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoItem
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel

// Recompose callback: kind 0 redraws a chat message's content, kind 1 an external video item.
class MediaItemComposable : Function2<Composer, Int, Unit> {
    val kind: Int
    val modifier: Modifier
    val model: Any

    val enabled: Boolean
    val onClick: (Any?) -> Unit
    /**
     * Holds a String for kind 0 and a (Any?) -> Unit for kind 1, so the cast in invoke depends on
     * kind matching the constructor used.
     */
    val onSelect: Any
    val changedFlags: Int
    val extraFlags: Int

    constructor(
        modifier: Modifier,
        model: ExternalVideoUIModel,
        enabled: Boolean,
        onClick: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        changedFlags: Int,
        extraFlags: Int,
    ) {
        kind = 1
        this.modifier = modifier
        this.model = model
        this.enabled = enabled
        this.onClick = onClick
        this.onSelect = onSelect
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    constructor(
        model: MessageContent,
        text: String,
        enabled: Boolean,
        onClick: (Any?) -> Unit,
        modifier: Modifier,
        changedFlags: Int,
        extraFlags: Int,
    ) {
        kind = 0
        this.model = model
        this.onSelect = text
        this.enabled = enabled
        this.onClick = onClick
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // Any kind other than 0 takes the video branch; the constructors only ever set kind to 0
        // or 1.
        when (kind) {
            0 -> ChatMessageContent(
                model as MessageContent,
                onSelect as String,
                enabled,
                onClick,
                modifier,
                p1,
                updateChangedFlags(changedFlags or 1),
                extraFlags,
            )
            else -> ExternalVideoItem(
                modifier,
                model as ExternalVideoUIModel,
                enabled,
                onClick,
                onSelect as (Any?) -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1),
                extraFlags,
            )
        }
    }
}

/*
 * Restart callback that Compose calls to recompose NewMessageScrollHandler with the scope, message
 * list and list state captured when it first ran.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.chat.chatroom.NewMessageScrollHandler
import kotlinx.collections.immutable.ImmutableList

// Re-runs the scroll handler composable when its recompose scope restarts.
class MessageListContentLambda(
    val scope: BoxScope,
    val messages: ImmutableList<*>,
    val listState: LazyListState,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The stored flags get bit 1 ORed in before updateChangedFlags, which sets the lowest bit
        // that makes Compose force this call to run again.
        NewMessageScrollHandler(
            scope,
            messages,
            listState,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

}

/*
 * Bundles several zero-argument actions into one callable, chosen by kind and fed by two untyped
 * captured values that each branch casts to its own types. Kind 0 returns a new play-history data
 * source. Every other kind returns Unit, including the branch that only launches a coroutine and
 * does not wait for it.
 */
package app.actions2

import androidx.compose.foundation.lazy.LazyListState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.play_history.PlayHistoryDataSource
import com.syrinia.core_repo.play_history.PlayHistoryRepoImpl
import com.syrinia.gamelauncher.ui.chat.chatroom.ScrollListToStartRetry
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActionLambda : () -> Any {
    // Selects which of the bundled actions this instance runs.
    private val kind: Int
    /**
     * The types of first and second depend on kind, and a mismatch surfaces only at invoke as a
     * ClassCastException.
     */
    private val first: Any?
    private val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(): Any = when (kind) {
        0 -> PlayHistoryDataSource(first as String, (second as PlayHistoryRepoImpl).service)
        1 -> {
            val listState = second as LazyListState
            (first as CoroutineScope).launch {
                ScrollListToStartRetry(listState)
            }
            Unit
        }
        2 -> (first as Function1<Pair<String, String>, Unit>).invoke(second as Pair<String, String>)
        3 -> (first as Function1<GameInfo, Unit>).invoke((second as GameProfileUiState).game)
        4 -> (first as Function1<SimpleReelModel, Unit>).invoke((second as SimpleReelModel))
        else -> {
            (first as String?)?.let { (second as Function1<String, Unit>).invoke(it) }
            // Any kind outside 0–4 reaches this branch, and it returns Unit even when a null first
            // skipped the callback.
            Unit
        }
    }
}

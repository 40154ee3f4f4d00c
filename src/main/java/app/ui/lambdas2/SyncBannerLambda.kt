/*
 * Restart callback that Compose calls to recompose SyncingHintBanner with the captured scope and
 * isSyncing flag, ORing 1 into the stored flags so the call is forced to run.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.chat.chatroom.SyncingHintBanner

// Re-runs the syncing banner composable when its recompose scope restarts.
class SyncBannerLambda(
    val scope: BoxScope,
    val isSyncing: Boolean,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        SyncingHintBanner(scope, isSyncing, composer, updateChangedFlags(changedFlags or 1))
    }

}

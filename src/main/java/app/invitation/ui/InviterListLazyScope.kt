/*
 * Registers inviters.size lazy items whose key, content type and content come from wrapper objects
 * that index into inviters, then optionally adds one footer item; the row content receives the
 * accept, delete, click and resume callbacks.
 */
package app.invitation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.invitation.`ComposableSingletons$InvitationScreenKt`
import com.syrinia.gamelauncher.ui.invitation.`InvitationScreenKt$InviterList$lambda$41$lambda$40$$inlined$items$default$1`
import com.syrinia.gamelauncher.ui.invitation.`InvitationScreenKt$InviterList$lambda$41$lambda$40$$inlined$items$default$2`
import com.syrinia.gamelauncher.ui.invitation.`InvitationScreenKt$InviterList$lambda$41$lambda$40$$inlined$items$default$3`
import com.syrinia.gamelauncher.ui.invitation.`InvitationScreenKt$InviterList$lambda$41$lambda$40$$inlined$items$default$4`
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import kotlinx.collections.immutable.ImmutableList
import lambdas.ItemKeyLambda

// Fills the inviter LazyColumn: one item per inviter, plus a footer while more pages are appended.
class InviterListLazyScope(val inviters: ImmutableList<InviterModel>, val loadState: Paginator.PagingState.LoadState, val onAccept: ((Any?) -> Unit)?, val onDelete: ((Any?) -> Unit)?, val onInviterClick: ((Any?) -> Unit)?, val onUserClick: ((Any?) -> Unit)?, val onMoreResumeClick: (Any?) -> Unit, val onOpenGameResume: (Any?, Any?) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Built with argument 7 and wrapped together with inviters below to produce each item's
        // key.
        val keyLambda = ItemKeyLambda(7)
        val contentTypeLambda = `InvitationScreenKt$InviterList$lambda$41$lambda$40$$inlined$items$default$1`.INSTANCE
        // All three wrappers capture the same inviters list, so key, type and content for index i
        // describe one inviter; an empty list registers no rows.
        scope.items(inviters.size, `InvitationScreenKt$InviterList$lambda$41$lambda$40$$inlined$items$default$2`(keyLambda, inviters),
            `InvitationScreenKt$InviterList$lambda$41$lambda$40$$inlined$items$default$3`(contentTypeLambda, inviters),
            composableLambdaInstance(-632812321, true,
                `InvitationScreenKt$InviterList$lambda$41$lambda$40$$inlined$items$default$4`(inviters, onAccept, onDelete, onInviterClick, onUserClick, onMoreResumeClick, onOpenGameResume)) as Function4<LazyItemScope, Int, Composer, Int, Unit>)
        // When not appending, no footer item is added, so the list ends at the last inviter.
        if (loadState.isAppending) {
            // The footer content is a shared singleton lambda, reused rather than created on each
            // call.
            scope.item(content = `ComposableSingletons$InvitationScreenKt`.INSTANCE.`getLambda_4$app_productionRelease`())
        }
    }
}

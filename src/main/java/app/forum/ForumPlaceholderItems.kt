/*
 * Adds one lazy-list item showing the forum placeholder, passing the captured compact flag and
 * navigation callback to it unchanged.
 */
package app.forum

import androidx.compose.foundation.lazy.LazyListScope
import com.syrinia.gamelauncher.ui.profile.GoForumPlaceholderItem

class ForumPlaceholderItems(val isCompact: Boolean, val onGoToForum: () -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = { GoForumPlaceholderItem(isCompact, onGoToForum) })
    }
}

/*
 * Emits one lazy-list row per announcement, each drawing AnnouncementItem with the same click and
 * dismiss callbacks, and an empty list emits nothing.
 */
package app.notification.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.notification.AnnouncementItem
import kotlinx.collections.immutable.ImmutableList

fun LazyListScope.AnnouncementRowContent(
    announcements: ImmutableList<AnnouncementInfo>,
    onAnnouncementClick: (String) -> Unit,
    onDismiss: (String) -> Unit,
) {
    for (announcement in announcements) {
        // Keying by id keeps each row's state tied to its announcement, and duplicate ids make the
        // lazy list throw.
        item(key = announcement.id) {
            AnnouncementItem(
                onAnnouncementClick = onAnnouncementClick,
                info = announcement,
                onDismiss = onDismiss,
            )
        }
    }
}

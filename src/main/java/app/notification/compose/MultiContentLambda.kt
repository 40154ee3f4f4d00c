/*
 * Holds the arguments for one of three composables in untyped slots and renders the one chosen by
 * index, casting each slot to what that branch expects.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.notification.AnnouncementCard
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.setting.language.SelectableLanguageItem
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeLabelSelector

/**
 * Every field is Any, so a mismatch between index and the stored values shows up only as a
 * ClassCastException when invoke runs.
 */
class MultiContentLambda(
    val index: Int,
    val data: Any,
    val modifier: Any,
    val onClick: Any,
) {
    // index selects which composable is rendered: 0 an announcement card, 1 a language item, otherwise the label selector.
    @Composable
    operator fun invoke() {
        // In the else branch, data carries the BottomSheetState, the modifier slot carries the
        // GameResume, and onClick becomes the three-argument save callback.
        when (index) {
            0 -> AnnouncementCard(
                info = data as AnnouncementInfo,
                modifier = modifier as Modifier,
                onDismiss = onClick as (String) -> Unit,
            )
            1 -> SelectableLanguageItem(
                item = data as LanguageItem,
                modifier = modifier as Modifier,
                onClick = onClick as () -> Unit
            )
            else -> GameResumeLabelSelector(
                sheetState = data as BottomSheetState,
                gameResume = modifier as GameResume,
                onSave = onClick as (Any?, Any?, Any?) -> Unit
            )
        }
    }
}

/*
 * Restarts one of five screen or widget composables, chosen by variant, with first and second cast
 * to that composable's parameters. Every branch passes the captured changed mask with bit 1 set,
 * together with defaults. Routes 0 and 3 take the view model or navigator first while route 1
 * takes the navigator first, so the stored pair must follow each callee's order. GameTopicIcon
 * takes the flags and composer before its modifier and game info.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelNavigator
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelRoute
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingRoute
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewModel
import com.syrinia.gamelauncher.ui.launcher.compose.EmptyAppsPlaceholder
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerNavigator
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerRoute
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerViewModel
import com.syrinia.gamelauncher.ui.publish.GameTopicIcon
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

// Recompose callback shared by several screens; variant selects which composable is restarted.
@Suppress("UNCHECKED_CAST")
class ToolbarContentLambda(
    val changed: Int,
    val defaults: Int,
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * A variant whose stored values do not match its casts throws ClassCastException here;
     * variants past 3 all go to GameTopicIcon.
     */
    override operator fun invoke(composer: Composer, callChanged: Int) {
        when (variant) {
            0 -> ChannelRoute(
                first as ChannelViewModel,
                second as ChannelNavigator,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            1 -> HighlightExportingRoute(
                first as DestinationsNavigator,
                second as HighlightExportingViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            // For the empty apps placeholder, first must be the Modifier and second the click
            // callback.
            2 -> EmptyAppsPlaceholder(
                first as Modifier,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            3 -> CoverPickerRoute(
                first as CoverPickerNavigator,
                second as CoverPickerViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            else -> GameTopicIcon(
                updateChangedFlags(changed or 1),
                defaults,
                composer,
                first as Modifier,
                second as GameInfo,
            )
        }
    }
}

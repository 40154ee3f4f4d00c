/*
 * Holds one captured value and, depending on kind, registers a dispose callback, updates editor
 * state from reward data, stores a layout's root bounds or width in Compose state, opens the
 * system app-details screen for a launcher app, or opens the player for a recording. Each branch
 * casts innerKey and p1 without checking, so the caller must pair each kind with matching types or
 * get a ClassCastException.
 */
package ui.callbacks2

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import com.syrinia.core_repo.api.response.RewardData
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListNavigator

// Single-argument callback whose behaviour is selected by kind.
class DispatchFunction1(
    val innerKey: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Returns the DisposableEffectResult, so the callback runs when the effect leaves
        // composition or its keys change.
        0 -> (innerKey as () -> Unit).let { callback -> (p1 as DisposableEffectScope).onDispose { callback() } }
        // Only editorAccessCount changes. copy carries every other field of the view state over.
        1 -> { val rewardData = innerKey as RewardData; (p1 as HighlightEditorViewState).copy(editorAccessCount = rewardData.count) }
        // boundsInRoot is measured against the root layout, and writing the state makes its
        // readers recompose.
        2 -> (innerKey as MutableState<Rect?>).let { state -> state.value = (p1 as LayoutCoordinates).boundsInRoot() }
        3 -> { val context = innerKey as Context; val appItem = p1 as LauncherItem.AppItem
            // The package: URI picks which app's details page opens, using the launcher item's
            // package name.
            val intent = android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = android.net.Uri.parse("package:${appItem.app.pkgName}")
            context.startActivity(intent) }
        // Stores the measured width in pixels; the else branch below returns Unit after opening
        // the recording.
        4 -> (innerKey as MutableIntState).let { state -> state.intValue = (p1 as LayoutCoordinates).size.width }
        else -> Unit.also { (innerKey as RecordingListNavigator).let { nav -> nav.openVideoPlayerFromRecordingList((p1 as RecordItem).fileName, (p1 as RecordItem).uri) } }
    }
}

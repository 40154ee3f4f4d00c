/*
 * Captures the options, title, selected index, and the selection and dismiss callbacks, and
 * renders SingleSelectionDialog with them whenever invoked as a @Composable lambda.
 */
package app.screenrecorder.settings

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.SingleSelectionDialog

import kotlinx.collections.immutable.ImmutableList

internal class SingleSelectionDialogComposable(
    private val items: ImmutableList<String>,
    private val title: String,
    private val selectedIndex: Int,
    private val onOptionSelected: (String) -> Unit,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SingleSelectionDialog(items, title, selectedIndex, onOptionSelected, onDismiss)
    }
}

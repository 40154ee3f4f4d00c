/*
 * Shows a bottom sheet where the user edits a piece of text and hands the result to onSubmit.
 * Nothing is drawn while the sheet is hidden. Once shown, it logs a screen view, focuses the text
 * field after a short delay, and keeps the edited value in remembered state. The check button runs
 * one coroutine that dismisses the keyboard, collapses the sheet and then submits the current
 * text, in that order.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dokar.sheets.BottomSheetDefaults
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.rememberKeyboardController
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun InputTextBottomSheet(initialText: String, sheetState: BottomSheetState, onSubmit: (String) -> Unit) {
	// This early return takes the composable out of composition whenever the sheet is hidden. Its
	// remembered text, focus requester and effects are then dropped, so each new showing starts
	// again from initialText and logs and focuses again.
	if(!sheetState.visible) return
	
	LaunchedEffect(Unit) {
		Analytics.logScreenView("highlight_edit_text")
	}
	
	val focusRequester = remember { FocusRequester() }
	// Keyed on Unit, so this runs once each time the content enters composition. Focus is
	// requested after a fixed 300 ms wait rather than straight away.
	LaunchedEffect(Unit) {
		delay(300)
		focusRequester.requestFocus()
	}
	
	val coroutineScope = rememberCoroutineScope()
	
	// The selection is collapsed at the end of the text: "abc" gives TextRange(3, 3), so the caret
	// sits after the last character and typing appends.
	val inputText = remember { mutableStateOf(TextFieldValue(initialText, TextRange(initialText.length))) }
	
	
	OxoBottomSheet(sheetState, behaviors = BottomSheetDefaults.dialogSheetBehaviors(dialogWindowSoftInputMode = 48)) {
		Column(
			modifier = Modifier.imePadding()
				.padding(vertical = 24.dp)
				.fillMaxWidth(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			
			Text(
				modifier = Modifier.padding(horizontal = 20.dp),
				text = stringResource(R.string.type_text),
				color = Color.White,
				style = OXOTheme.typography.h3,
			)
			
			Spacer(Modifier.height(20.dp))
			
			Row(modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top) {
				
				// weight(1f) gives the field all the row width the check button doesn't take. The
				// visible outline comes from the border modifier, since the field's own border
				// colors are set to Unspecified.
				OutlinedTextField(
					modifier = Modifier.focusRequester(focusRequester)
						.padding(start = 20.dp)
						.weight(1f)
						.heightIn(min = 56.dp)
						.border(1.dp, darkGray, RoundedCornerShape(8.dp)),
					value = inputText.value,
					textStyle = MaterialTheme.typography.body2,
					onValueChange = { inputText.value = it },
					placeholder = { Text("Enter text") },
					keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
					singleLine = false,
					shape = RoundedCornerShape(8.dp),
					colors = TextFieldDefaults.outlinedTextFieldColors(
						textColor = Color.White,
						backgroundColor = oxoBlack,
						focusedBorderColor = Color.Unspecified,
						unfocusedBorderColor = Color.Unspecified,
					)
					
				)
				
				val keyboardController = rememberKeyboardController()
				
				// The lambda is rebuilt only when one of its keys changes. inputText is not a key,
				// but it is read at click time, so the latest typed text is still submitted.
				val submitTextLauncher: () -> Unit = remember(coroutineScope, keyboardController, sheetState, onSubmit) {
					{
						// These steps run one after another in the coroutine, so onSubmit is
						// called only after collapse() returns. If the scope is cancelled before
						// that, the text is not submitted.
						coroutineScope.launch {
							keyboardController.dismiss()
							sheetState.collapse()
							onSubmit(inputText.value.text)
						}
					}
				}
				
				IconButton(
					modifier = Modifier.padding(horizontal = 8.dp),
					onClick = submitTextLauncher) {
					
					Icon(imageVector = Icons.Rounded.Check, contentDescription = "Check", tint = Color.White)
				}
				
				
			}
			
			
		}
	}
	
}

/*
 * Renders the body of a confirmation prompt for deleting a recording: a hint text, then a row with
 * a cancel button on the left and a delete button on the right. It keeps no state of its own. The
 * caller passes the screen height used to cap the layout and decides what happens in each of the
 * two callbacks.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R

@Composable
internal fun ConfirmDeleteRecordingDialogContent(
	screenHeight: Float,
	onCancel: () -> Unit,
	onConfirm: () -> Unit,
) {
	// Width is 85% of the parent. Height is capped at 80% of screenHeight read as dp, so 800 gives
	// at most 640.dp. The padding comes after the cap, so it sits inside that bound.
	// wrapContentHeight lets the column shrink to its content when the content is shorter.
	Column(
		modifier = Modifier
			.fillMaxWidth(fraction = .85f)
			.heightIn(max = (screenHeight * .8f).dp)
			.padding(all = 24.dp)
			.wrapContentHeight(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Text(
			text = stringResource(id = R.string.delete_pending_cut_original_video_hint),
			color = Color.White,
			style = OXOTheme.typography.body2,
			lineHeight = 1.4.em,
		)
		Spacer(modifier = Modifier.height(height = 24.dp))
		Row(
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.Top,
		) {
			// Both buttons have weight 1f, so they split equally the row width left after the 8.dp
			// spacer. The cancel button gets the grey background, while the delete button keeps
			// the default ButtonDefaults colors.
			Button(
				modifier = Modifier
					.height(height = 44.dp)
					.weight(weight = 1f)
					.clip(shape = RoundedCornerShape(percent = 50)),
				shape = RoundedCornerShape(percent = 50),
				colors = ButtonDefaults.buttonColors(
					backgroundColor = lightGrey,
				),
				onClick = onCancel,
				content = {
					Text(
						text = stringResource(id = R.string.str_cancel),
						color = Color.White,
						style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
						textAlign = TextAlign.Center,
					)
				},
			)
			Spacer(modifier = Modifier.width(width = 8.dp))
			// onConfirm is passed straight to onClick, so this composable never dismisses itself;
			// closing the prompt is up to the caller.
			Button(
				modifier = Modifier
					.height(height = 44.dp)
					.weight(weight = 1f),
				shape = RoundedCornerShape(percent = 50),
				onClick = onConfirm,
				content = {
					Text(
						text = stringResource(id = R.string.delete),
						color = Color.White,
						style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
						textAlign = TextAlign.Center,
					)
				},
			)
		}
	}
}

/*
 * Shows a leave-confirmation dialog for the highlight editor, built on ConfirmDialog with two
 * equal-weight, 42dp, rounded dark-gray buttons. The continue-editing button calls onCancel and
 * the leave button calls onLeave. Title and description default to string resources, and a null
 * description is passed on as an empty string.
 */
package com.syrinia.gamelauncher.ui.highlight.edit

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.gamelauncher.R

@Composable
fun HighlightEditLeaveDialog(
    title: String? = stringResource(id = R.string.confirm_to_leave_title),
    description: String? = stringResource(id = R.string.confirm_to_leave_description),
    onLeave: () -> Unit,
    onCancel: () -> Unit
) {
    // The trailing lambda passed to ConfirmDialog also calls onCancel, so that path behaves the
    // same as the continue-editing button.
    ConfirmDialog(title, description.orEmpty(), {
        Button(
            onClick = onCancel,
            modifier = Modifier
                .height(42.dp)
                .weight(1f),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = darkGray),
            content = ContinueEditingButtonLambda.content
        )
    }, {
        Button(
            onClick = onLeave,
            modifier = Modifier
                .height(42.dp)
                .weight(1f),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = darkGray),
            content = LeaveButtonLambda.content
        )
    }, { onCancel() })
}

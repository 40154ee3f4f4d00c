/*
 * Renders a report dialog in which the user picks one reason from a list of radio rows and then
 * submits it or cancels. The caller owns the selection state: each row compares itself to
 * selectedOption and hands taps back through onOptionSelected, so nothing changes on screen until
 * the caller passes a new selectedOption. Submitting passes the chosen ReportReason to
 * onReasonSelected and then calls onCancel to close the dialog.
 */
package com.syrinia.gamelauncher.ui.dialog.report

import com.syrinia.core.compose.extension.noRippleClickable
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.pink
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.R

/**
 * Each option pairs the label shown to the user with the ReportReason sent on submit.
 */
@Composable
fun ReportDialogBody(
    options: List<Pair<String, ReportReason>>,
    onReasonSelected: (ReportReason) -> Unit,
    selectedOption: Pair<String, ReportReason>,
    context: Context,
    onCancel: () -> Unit,
    onOptionSelected: (Pair<String, ReportReason>) -> Unit
) {
    // Takes 85% of the parent's width, and the 24dp padding sits inside that width.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .padding(24.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.string_report),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color.White,
            style = OXOTheme.typography.h3
        )

        Spacer(Modifier.height(16.dp))

        // A row counts as selected when its whole pair equals selectedOption, meaning both the
        // label and the reason match. If two entries hold equal pairs, both show as selected.
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (option == selectedOption),
                        onClick = { onOptionSelected(option) },
                    )
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The radio uses the same callback as the row so both tap targets behave the same.
                // White is used for both states, so only the filled dot shows which option is
                // picked.
                RadioButton(
                    selected = (option == selectedOption),
                    onClick = { onOptionSelected(option) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = Color.White,
                        unselectedColor = Color.White
                    )
                )

                Text(
                    text = option.first,
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color.White,
                    style = OXOTheme.typography.body2
                )
            }
        }

        Spacer(Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.string_report_policy),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = pink,
            style = OXOTheme.typography.body2
        )

        Spacer(Modifier.height(24.dp))

        // The submit handler reports the reason before it dismisses the dialog. Whatever
        // selectedOption the caller passes in is what gets submitted, including its initial value
        // if the user never taps a row.
        TextButton(
            onClick = {
                onReasonSelected(selectedOption.second)
                onCancel()
            },
            contentPadding = PaddingValues(0.dp),
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(42.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.textButtonColors(themePurple),
            content = SubmitButtonLabel.instance
        )

        Spacer(Modifier.height(16.dp))

        // Cancel is plain text made clickable without a ripple. It only calls onCancel, so no
        // reason is reported.
        Text(
            text = stringResource(R.string.string_cancel),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .noRippleClickable { onCancel() },
            color = Color.White,
            style = OXOTheme.typography.cta
        )
    }
}

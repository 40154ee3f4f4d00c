/*
 * Shows a full-width dialog with rounded corners and a dark surface for picking a report reason,
 * along with a preview that opens it after one second. ReportDialog logs a view event, builds four
 * localized label–reason pairs and keeps the current pick in remembered state. It then passes the
 * options, selection, setter, callbacks and context to ReportDialogBody. Both callbacks are
 * nullable and are only invoked through safe calls.
 */
package com.syrinia.gamelauncher.ui.dialog.report

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.delay

@Preview
@Composable
fun PreviewReportDialog() {
    OXOThemeWithBackground {
        // The preview owns visibility itself, so cancelling hides the dialog again.
        val showDialog = remember { mutableStateOf(false) }

        // Show the dialog after a one-second delay
        LaunchedEffect(key1 = Unit){
            delay(1000)
            showDialog.value = true
        }

        if (showDialog.value) {
            ReportDialog(onCancel = {
                showDialog.value = false
            })
        }
    }
}

@Composable
fun ReportDialog(
    onReasonSelected: ((ReportReason) -> Unit)? = { _ -> },
    onCancel: (() -> Unit)? = {}
) {

    // Keyed on Unit, so the view is logged once each time the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit){
        Analytics.logViewReportWindow()
    }

    val context = LocalContext.current
    val options: List<Pair<String, ReportReason>> = listOf(
            stringResource(R.string.string_report_spam) to ReportReason.SPAM,
            stringResource(R.string.string_report_misinformation) to ReportReason.MISINFORMATION,
            stringResource(R.string.string_report_abusive) to ReportReason.ABUSIVE,
            stringResource(R.string.string_report_other) to ReportReason.OTHER
    )

    // Remembered without keys, so the SPAM pair is the initial choice and later recompositions
    // keep the user's pick.
    val (selectedOption, setSelectedOption) = remember { mutableStateOf(options[0]) }

    // Keyed on onCancel so that a new cancel callback yields a new dismiss lambda. The trailing
    // Unit keeps the type () -> Unit even when onCancel is null.
    val onDismiss = remember(onCancel) { { onCancel?.invoke(); Unit } }

    Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                    usePlatformDefaultWidth = false
            )
    ) {
        Surface(
                shape = RoundedCornerShape(8.dp),
                color = deepBlack
        ) {
            ReportDialogBody(
                options,
                { onReasonSelected?.invoke(it) },
                selectedOption,
                context,
                onDismiss,
                setSelectedOption
            )
        }
    }
}
